// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.network;

import net.minecraft.util.math.Vec3d;

/** Particles for the clients near a place. Particles are drawn by clients, and none is connected here: sending delivers nothing. */
public class MessageParticle{
    public MessageParticle(int dimension, Vec3d pos){
    }

    public MessageParticle append(int particleType, int amount, double radX, double radY, double radZ, double speedX, double speedY, double speedZ, int[] colors, int[] params){
        return this;
    }

    public void sendToAllAround(){
    }
}
