/*
 * Registers two client-to-server payloads, reload and shoot, that carry no data, plus the server
 * handlers that act on the sending player's main-hand GunItem. Each payload type holds only its
 * identifier, so the arrival of the packet is the whole message. registerC2SPackets registers both
 * payload types with PayloadTypeRegistry before it attaches the receivers. Both handlers queue
 * their work on the server, do nothing while the held stack fails the method_7904 check on
 * player.method_7357(), and after a reload or a successful shot pass a tick count to method_62835
 * on that same object.
 */
package com.example.network;

import com.example.component.ModDataComponentTypes;
import com.example.item.GunItem;
import com.example.item.ModItems;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModMessages {
        // 定义一个自定义包的唯一标识符 (ResourceLocation)
        public static final class_2960 RELOAD_PACKET_ID = class_2960.method_60655("basic-gun-mod", "reload");
        /**
         * Shares the namespace with RELOAD_PACKET_ID, so only the path tells the two packets apart
         * and the two paths must stay distinct.
         */
        public static final class_2960 SHOOT_PACKET_ID = class_2960.method_60655("basic-gun-mod", "shoot");
        // 这是一个简单的自定义载荷 (Payload)，不携带数据
        public record ReloadPayload() implements class_8710 {
                public static final class_8710.class_9154<ReloadPayload> ID = new class_8710.class_9154(RELOAD_PACKET_ID);
                /**
                 * The codec is built from one preset instance, so decoding always yields that
                 * instance and the record has no fields to read or write.
                 */
                public static final class_9139<class_9129, ReloadPayload> CODEC = class_9139.method_56431(new ReloadPayload());

                @Override
                public class_8710.class_9154<? extends class_8710> method_56479() {
                        // The registry and the receiver in registerC2SPackets key on this ID, so
                        // it must be the same ID that is registered with CODEC.
                        return ID;
                }
        }

        /**
         * Same empty shape as ReloadPayload, keyed to SHOOT_PACKET_ID.
         */
        public record ShootPayload() implements class_8710 {
                public static final class_8710.class_9154<ShootPayload> ID = new class_8710.class_9154(SHOOT_PACKET_ID);
                public static final class_9139<class_9129, ShootPayload> CODEC = class_9139.method_56431(new ShootPayload());

                @Override
                public class_8710.class_9154<? extends class_8710> method_56479() {
                        return ID;
                }
        }

        public static void registerC2SPackets() {
                // Both payload types are registered here, ahead of the receivers that are attached
                // for their IDs below.
                PayloadTypeRegistry.playC2S().register(ReloadPayload.ID, ReloadPayload.CODEC);
                PayloadTypeRegistry.playC2S().register(ShootPayload.ID, ShootPayload.CODEC);
                // 注册接收端逻辑
                // 当服务器收到来自客户端的 ReloadPayload 包时，会执行这里的代码
                ServerPlayNetworking.registerGlobalReceiver(ReloadPayload.ID, (payload, context) -> {

                        // 获取发送此包的玩家实体
                        class_1657 player = context.player();

                        // The stack reads and inventory changes are queued on the server rather
                        // than run in the receiver callback; the player captured above is used
                        // inside the task.
                        context.server().execute( () -> {
                                class_1799 mainHandItem = player.method_6047(); // 获取主手物品
                                class_1792 item = mainHandItem.method_7909();
                                // Any main-hand item that is not a GunItem turns the packet into a
                                // no-op.
                                if (item instanceof GunItem gun) {
                                        // 获取冷却状态
                                        if (player.method_7357().method_7904(mainHandItem))
                                                return;

                                        // A stack without a CURRENT_AMMO component counts as
                                        // holding 0 rounds.
                                        int currentAmmo = mainHandItem.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
                                        int maxAmmo = gun.getMaxAmmo();

                                        // A full magazine skips everything below, including the
                                        // cooldown and the sounds.
                                        if (currentAmmo < maxAmmo) {
                                                // Example: maxAmmo 30 and currentAmmo 12 give
                                                // neededAmmo 18; matching stacks of 10 and then 64
                                                // give take 10, then min(64, 18 - 10) = 8, so
                                                // ammoFound reaches 18, the loop breaks and 56
                                                // rounds stay in the second stack.
                                                int neededAmmo = maxAmmo - currentAmmo;
                                                int ammoFound = 0;

                                                // --- 核心逻辑：智能弹药消耗 ---
                                                if (player.method_68878()) {
                                                        // [创造模式]：直接满足需求，不扣除背包物品
                                                        ammoFound = neededAmmo;
                                                } else {
                                                        // [生存模式]：遍历背包寻找弹药
                                                        for (int i = 0; i < player.method_31548().method_5439(); i++) {
                                                                // Slots are scanned in index order, so
                                                                // lower-numbered slots are drained first.
                                                                class_1799 invStack = player.method_31548().method_5438(i);

                                                                // 检查物品是否匹配
                                                                if (invStack.method_31574(gun.getRequiredAmmo())) {

                                                                        int count = invStack.method_7947();
                                                                        // Capping take at the remaining need keeps ammoFound
                                                                        // at or below neededAmmo, so currentAmmo + ammoFound
                                                                        // never exceeds maxAmmo.
                                                                        int take = Math.min(count, neededAmmo - ammoFound);

                                                                        // 消耗背包物品
                                                                        invStack.method_7934(take);
                                                                        ammoFound += take;

                                                                        // 如果已经凑齐了弹药，就不找了
                                                                        if (ammoFound >= neededAmmo) {
                                                                                break;
                                                                        }
                                                                }
                                                        }
                                                }

                                                // --- 执行装填 ---
                                                if (ammoFound > 0) {
                                                        // 更新枪内弹药
                                                        mainHandItem.method_57379(ModDataComponentTypes.CURRENT_AMMO, currentAmmo + ammoFound);

                                                        // 自定义冷却
                                                        int reloadCooldown = 40;
                                                        // The reload cooldown is 100 ticks for the sniper
                                                        // rifle and 40 for every other gun, and it applies
                                                        // even when only part of the need was found.
                                                        if (gun == ModItems.SNIPER_RIFLE)
                                                                reloadCooldown = 100;
                                                        // The cooldown is set on the held stack, which is
                                                        // the stack the method_7904 checks at the top of
                                                        // both handlers test.
                                                        player.method_7357().method_62835(mainHandItem, reloadCooldown);

                                                        // 播放音效
                                                        if (gun == ModItems.SNIPER_RIFLE) {
                                                                // The sounds depend on which gun is held: pitch 0.5
                                                                // for both sniper rifle sounds, 1.2 and 1.0 for the
                                                                // assault rifle, and 1.5 for every other gun.
                                                                player.method_5783(class_3417.field_14567, 1.0f, 0.5f);
                                                                player.method_5783(class_3417.field_15145, 1.0f, 0.5f);
                                                        } else if (gun == ModItems.ASSAULT_RIFLE) {
                                                                player.method_5783(class_3417.field_15082, 1.0f, 1.2f);
                                                                player.method_5783(class_3417.field_14862.comp_349(), 1.0f, 1.0f);
                                                        } else {
                                                                player.method_5783(class_3417.field_15082, 1.0f, 1.5f);
                                                                player.method_5783(class_3417.field_15191.comp_349(), 1.0f, 1.5f);
                                                        }
                                                }
                                        }
                                }
                        });
                });

                // Firing itself is left to GunItem.tryShoot, and this handler only decides whether
                // to call it and what cooldown to set afterward.
                ServerPlayNetworking.registerGlobalReceiver(ShootPayload.ID, (payload, context) -> {
                        // 1. 获取玩家
                        class_1657 player = context.player();

                        // 2. 切换到 Server 主线程执行逻辑
                        context.server().execute(() -> {

                                class_1799 mainHandItem = player.method_6047();
                                class_1792 item = mainHandItem.method_7909();

                                // 因为我们在闭包里，所以可以直接用 player 变量
                                if (item instanceof GunItem gun && !player.method_7357().method_7904(mainHandItem)) {

                                        // The world is taken from the player and passed to
                                        // tryShoot along with the held stack.
                                        class_1937 world = player.method_73183();

                                        // 尝试射击
                                        if (gun.tryShoot(world, player, mainHandItem)) {
                                                // Shot cooldown in ticks: 2 for the assault rifle, 4
                                                // for the semi-auto pistol, 30 for the sniper rifle
                                                // and the gun's own cooldown for any other gun. The
                                                // starting value of 10 is always replaced.
                                                int cooldown = 10;
                                                // The guns are matched by identity against the
                                                // ModItems instances.
                                                if (gun == ModItems.ASSAULT_RIFLE)
                                                        cooldown = 2;
                                                else if (gun == ModItems.SEMI_AUTO_PISTOL)
                                                        cooldown = 4;
                                                else if (gun == ModItems.SNIPER_RIFLE)
                                                        cooldown = 30;
                                                else
                                                        cooldown = gun.getCooldownTicks();

                                                // A failed tryShoot sets no cooldown, so another
                                                // shoot packet is handled at once.
                                                player.method_7357().method_62835(mainHandItem, cooldown);
                                        }
                                }
                        });
                });
        }
}
