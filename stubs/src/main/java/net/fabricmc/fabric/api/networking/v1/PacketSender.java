package net.fabricmc.fabric.api.networking.v1;

/** Stand-in for Fabric API's PacketSender, which the join event hands on; nothing sends through it here, and the server hands none. */
public interface PacketSender {
}
