// Stand-in, not Forge's own class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;

public class PlayerDestroyItemEvent extends Event {
    private final PlayerEntity player;
    private final ItemStack original;
    private final Hand hand;

    public PlayerDestroyItemEvent(PlayerEntity player, ItemStack original, Hand hand) { this.player = player; this.original = original; this.hand = hand; }
    public PlayerEntity getPlayer() { return player; }
    public ItemStack getOriginal() { return original; }
    public Hand getHand() { return hand; }
}
