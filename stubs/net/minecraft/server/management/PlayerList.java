// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList{
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server){
        this.server = server;
    }

    public void playerLoggedIn(EntityPlayerMP player){
        player.field_70170_p.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void playerLoggedOut(EntityPlayerMP player){
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.field_70170_p.func_72900_e(player);
    }

    /** Moves the player into the world of that dimension, where the teleporter places it. */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter){
        player.func_184204_a(dimension);
        teleporter.func_180266_a(player, player.field_70177_z);
    }

    /** A new entity for the player, in the dimension asked for if it lets players respawn, else the overworld; at its spawn point if that still holds a bed. */
    public EntityPlayerMP recreatePlayerEntity(EntityPlayerMP old, int dimension, boolean conqueredEnd){
        old.field_70170_p.func_72900_e(old);
        World world = server.func_71218_a(dimension);
        if(!world.field_73011_w.func_76567_e()) world = server.func_71218_a(0);
        EntityPlayerMP player = new EntityPlayerMP(world, old.func_70005_c_());
        player.func_71049_a(old, conqueredEnd);
        BlockPos bed = player.getBedLocation(world.field_73011_w.getDimension());
        if(bed!=null){
            IBlockState state = world.func_180495_p(bed);
            // Ignores forced spawn; Minecraft can keep a forced spawn point that no longer holds a
            // bed.
            BlockPos spawn = state.func_177230_c().isBed(state, world, bed, player) ? state.func_177230_c().getBedSpawnPosition(state, world, bed, player) : null;
            if(spawn!=null) player.func_70107_b(spawn.func_177958_n()+0.5, spawn.func_177956_o()+0.1, spawn.func_177952_p()+0.5);
        }
        world.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
        return player;
    }
}
