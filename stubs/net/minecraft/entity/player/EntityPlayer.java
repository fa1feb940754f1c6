// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase{
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA; // the open container
    /** The chat messages this player has been sent. */
    public final List<ITextComponent> receivedMessages = new ArrayList<>();
    private final String name;
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final Map<Integer, BlockPos> spawnChunks = new HashMap<>();

    /** An offline player: the name gives the UUID. */
    public EntityPlayer(World world, String name){
        super(world);
        this.name = name;
        field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:"+name).getBytes(StandardCharsets.UTF_8));
    }

    @Override public String func_70005_c_(){ return name; }
    public String getDisplayNameString(){ return name; }
    public FoodStats func_71024_bL(){ return foodStats; }
    public CooldownTracker func_184811_cZ(){ return cooldownTracker; }
    /**
     * Only records the message; an EntityPlayerMP in the game sends it to the client.
     */
    @Override public void func_145747_a(ITextComponent message){ receivedMessages.add(message); }

    @Override public ItemStack func_184586_b(EnumHand hand){
        return hand==EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override public void func_184611_a(EnumHand hand, ItemStack stack){
        if(hand==EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else field_71071_by.field_184439_c.set(0, stack);
    }

    public void setSpawnChunk(BlockPos pos, boolean forced, int dimension){
        // The forced flag is ignored here, where Forge also keeps it per dimension.
        spawnChunks.put(dimension, pos);
    }

    public BlockPos getBedLocation(int dimension){ return spawnChunks.get(dimension); }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem){
        // Unlike the game, spawns the drop at the player's feet with no motion, and also for an
        // empty stack, where the game returns null.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** On the server, opens the container that the mod's GUI handler gives. */
    public void openGui(Object mod, int id, World world, int x, int y, int z){
        if(!world.field_72995_K) field_71070_bA = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, id, world, x, y, z);
    }

    /** Death: Forge's event first, then the inventory drops; the body stays until the player respawns. */
    @Override public void func_70645_a(DamageSource source){
        // Drops the inventory whatever the keepInventory game rule says, and posts no
        // PlayerDropsEvent, unlike the game with Forge.
        if(!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) field_71071_by.func_70436_m();
    }

    @Override public void func_70071_h_(){
        super.func_70071_h_();
        field_71071_by.func_70429_k();
        cooldownTracker.func_185144_a();
    }

    /** Copies what a respawned player keeps: spawn points and Forge's persisted data, and all of it on return from the End. */
    public void func_71049_a(EntityPlayer old, boolean respawnFromEnd){
        // Unlike the game, copies no experience, and on an ordinary respawn ignores the
        // keepInventory game rule.
        spawnChunks.putAll(old.spawnChunks);
        if(old.getEntityData().func_150297_b("PlayerPersisted", 10)) getEntityData().func_74782_a("PlayerPersisted", old.getEntityData().func_74775_l("PlayerPersisted"));
        if(respawnFromEnd){
            for(int i = 0; i<field_71071_by.func_70302_i_(); i++) field_71071_by.func_70299_a(i, old.field_71071_by.func_70301_a(i));
            foodStats.func_75114_a(old.foodStats.func_75116_a());
            foodStats.func_75119_b(old.foodStats.func_75115_e());
            func_70606_j(old.func_110143_aJ());
        }
    }
}
