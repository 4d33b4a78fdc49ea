/*
 * Standalone reload payload that carries no data; its ID is built from the same "basic-gun-mod" /
 * "reload" pair as ModMessages.RELOAD_PACKET_ID.
 */
package com.example.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// 这是一个简单的自定义载荷 (Payload)，不携带数据
public record ReloadPayload() implements class_8710 {
    // 定义一个自定义包的唯一标识符 (ResourceLocation)
    public static final class_8710.class_9154<ReloadPayload> ID = new class_8710.class_9154(class_2960.method_60655("basic-gun-mod","reload"));
    /**
     * Decoding yields this one preset instance, because the record has no fields.
     */
    public static final class_9139<class_9129, ReloadPayload> CODEC = class_9139.method_56431(new ReloadPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
