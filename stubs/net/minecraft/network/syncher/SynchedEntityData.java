// Stand-in for Minecraft's SynchedEntityData; nothing is synched.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {}
}
