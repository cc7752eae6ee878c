// Stand-in for NeoForge's EnumProxy: builds its value on first use.
package net.neoforged.fml.common.asm.enumextension;

public class EnumProxy<T> {
    private final Class<T> type;
    private final Object[] arguments;
    private T value;

    public EnumProxy(Class<T> type, Object... arguments) { this.type = type; this.arguments = arguments; }

    public T getValue() {
        try {
            // Builds through the first public constructor; NeoForge's values are extended enum
            // constants.
            return value != null ? value : (value = type.cast(type.getConstructors()[0].newInstance(arguments)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
