/*
 * Keeps at most one pending PlayerSnapshot per player UUID as per-world saved data. setSnapshot
 * records or replaces a player's snapshot, getCachedSnapshot hands it out once and removes it, and
 * both call func_76185_a after changing the map. func_189551_b and func_76184_a convert the whole
 * map to and from a "snapshots" list of player/snapshot compounds. get finds or creates the
 * instance stored under the fixed name.
 */
package com.belvador.hungerkeeper.data;

import com.google.common.collect.Maps;
import com.belvador.ttmpcore.api.util.TUtils;

import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.util.Constants;

public class PlayerSnapshotHandler extends WorldSavedData{
	private static final String name = "hungerkeepersnapshot_handler";

	private PlayerSnapshotHandler(){
		super(PlayerSnapshotHandler.name);
	}
	/**
	 * get builds the instance through this constructor, passing the fixed name.
	 */
	public PlayerSnapshotHandler(String name){
		super(name);
	}

	/**
	 * Keyed by UUID, so a snapshot follows the player rather than one entity instance.
	 */
	private final Map<UUID, PlayerSnapshot> snapshots = Maps.newHashMap();
	public void setSnapshot(EntityPlayer p){
		UUID uuid = p.func_110124_au();
		PlayerSnapshot s = new PlayerSnapshot(p);
		if(snapshots.containsKey(uuid))
			TUtils.LOGGER.warn("EntityPlayer {}({}) is overriding previous snapshot : {}", p.getDisplayNameString(), uuid, snapshots.get(uuid));
		TUtils.LOGGER.info("Create new snapshot for player {}({}) : {}", p.getDisplayNameString(), uuid, s);
		snapshots.put(uuid, s);
		func_76185_a();
	}
	public @Nullable PlayerSnapshot getCachedSnapshot(EntityPlayer p){
		UUID uuid = p.func_110124_au();
		if(snapshots.containsKey(uuid)){
			// Removal makes the snapshot single-use: a second call for the same player returns
			// null until setSnapshot runs again.
			PlayerSnapshot s = snapshots.remove(uuid);
			func_76185_a();
			TUtils.LOGGER.info("Delete snapshot for player {}({}) : {}", p.getDisplayNameString(), uuid, s);
			return s;
		}
		return null;
	}

	@Override public NBTTagCompound func_189551_b(NBTTagCompound nbt){
		// An empty map writes no snapshots key, which func_76184_a treats as nothing to load.
		if(!this.snapshots.isEmpty()){
			NBTTagList list = new NBTTagList();
			for(Map.Entry<UUID, PlayerSnapshot> e : this.snapshots.entrySet()){
				NBTTagCompound entry = new NBTTagCompound();
				entry.func_186854_a("player", e.getKey());
				entry.func_74782_a("snapshot", e.getValue().serializeNBT());
				list.func_74742_a(entry);
			}
			nbt.func_74782_a("snapshots", list);
		}
		return nbt;
	}
	@Override public void func_76184_a(NBTTagCompound nbt){
		if(nbt.func_150297_b("snapshots", Constants.NBT.TAG_LIST)){
			NBTTagList list = nbt.func_150295_c("snapshots", Constants.NBT.TAG_COMPOUND);
			for(int i = 0, count = list.func_74745_c(); i<count; ++i){
				NBTTagCompound entry = list.func_150305_b(i);
				// Entries lacking the player UUID or the snapshot compound are logged and skipped;
				// a UUID that appears twice keeps the later entry.
				if(entry.func_186855_b("player")&&entry.func_150297_b("snapshot", Constants.NBT.TAG_COMPOUND))
					snapshots.put(entry.func_186857_a("player"), new PlayerSnapshot(entry.func_74775_l("snapshot")));
				else
					TUtils.LOGGER.warn("Missing Snapshot Found - {}", entry.toString());
			}
		}
	}

	public static final PlayerSnapshotHandler get(World world){
		MapStorage storage = world.getPerWorldStorage();
		PlayerSnapshotHandler handler = (PlayerSnapshotHandler)storage.func_75742_a(PlayerSnapshotHandler.class, PlayerSnapshotHandler.name);
		// On first use in a world nothing is stored yet, so a new handler is registered under the
		// name for later lookups.
		if(handler==null){
			handler = new PlayerSnapshotHandler(PlayerSnapshotHandler.name);
			storage.func_75745_a(PlayerSnapshotHandler.name, handler);
		}
		return handler;
	}
}
