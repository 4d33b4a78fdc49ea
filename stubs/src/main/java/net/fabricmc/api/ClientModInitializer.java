package net.fabricmc.api;

/** Stand-in for Fabric Loader's ClientModInitializer: the client entrypoint, run after every main one. */
public interface ClientModInitializer {
    void onInitializeClient();
}
