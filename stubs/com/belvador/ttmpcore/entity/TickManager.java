// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Runs its tasks with each server world, every tick of that world; the two flags of addTask are not read. */
public class TickManager{
    private static final List<Consumer<net.minecraft.world.World>> TASKS = new ArrayList<>();

    public static void addTask(Consumer<net.minecraft.world.World> task, boolean flag1, boolean flag2){
        if(TASKS.isEmpty()) MinecraftForge.EVENT_BUS.register(new TickManager());
        TASKS.add(task);
    }

    @SubscribeEvent public void onWorldTick(TickEvent.WorldTickEvent e){
        if(!e.world.field_72995_K) TASKS.forEach(t->t.accept(e.world));
    }
}
