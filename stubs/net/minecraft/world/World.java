// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.loot.LootTableManager;

/** Blocks, tile entities and entities by position; sounds are not played. */
public abstract class World implements IBlockAccess{
    public final boolean field_72995_K; // remote (client) world
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final MapStorage storage;
    private final LootTableManager lootTableManager = new LootTableManager();

    protected World(WorldProvider provider, boolean remote, MapStorage storage){
        this.field_73011_w = provider;
        this.field_72995_K = remote;
        this.storage = storage;
    }

    @Override public IBlockState func_180495_p(BlockPos pos){
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Sets the block; a block that provides a tile entity gets a new one. */
    public boolean func_175656_a(BlockPos pos, IBlockState state){
        // Always replaces the tile entity and returns true, even for an unchanged state, which the
        // game leaves alone and reports as false.
        tileEntities.remove(pos);
        blocks.put(pos, state);
        Block block = state.func_177230_c();
        if(block instanceof ITileEntityProvider) func_175690_a(pos, ((ITileEntityProvider)block).func_149915_a(this, 0));
        return true;
    }

    public boolean func_175698_g(BlockPos pos){ return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
    public boolean func_175623_d(BlockPos pos){ return func_180495_p(pos).func_177230_c()==Blocks.field_150350_a; }
    @Override public TileEntity func_175625_s(BlockPos pos){ return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te){
        te.func_145834_a(this);
        te.func_174878_a(pos);
        tileEntities.put(pos, te);
    }

    public boolean func_72838_d(Entity entity){
        field_72996_f.add(entity);
        if(entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer)entity);
        return true;
    }

    /**
     * Removes the entity at once without marking it dead, while the game marks it dead and unloads
     * it later.
     */
    public void func_72900_e(Entity entity){
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter){
        List<T> found = new ArrayList<>();
        for(Entity e : field_72996_f){
            // Tests whether the entity's position lies inside the box, while the game tests the
            // entity's bounding box against the box.
            if(type.isInstance(e)&&box.func_72318_a(e.func_174791_d())&&filter.apply((T)e)) found.add((T)e);
        }
        return found;
    }

    public DifficultyInstance func_175649_E(BlockPos pos){ return new DifficultyInstance(); }
    public MinecraftServer func_73046_m(){ return null; }
    public MapStorage getPerWorldStorage(){ return storage; }
    public LootTableManager func_184146_ak(){ return lootTableManager; }
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch){}
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch){}
}
