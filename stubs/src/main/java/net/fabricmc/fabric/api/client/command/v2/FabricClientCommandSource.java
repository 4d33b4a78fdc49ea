package net.fabricmc.fabric.api.client.command.v2;

/** Stand-in for Fabric API's FabricClientCommandSource, the source type of client commands; this mod's command does not read it. */
public interface FabricClientCommandSource {
}
