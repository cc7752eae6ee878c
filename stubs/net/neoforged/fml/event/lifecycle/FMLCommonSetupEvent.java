// Stand-in for NeoForge's FMLCommonSetupEvent: work runs at once.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable work) { work.run(); }
}
