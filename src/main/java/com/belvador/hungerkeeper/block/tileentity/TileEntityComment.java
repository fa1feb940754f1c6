/*
 * Keeps a comment on a placed block by forwarding each overridden Comment method to a wrapped
 * Comment object that holds the actual state. Saving nests that object's NBT under the "comment"
 * key. Loading reads it back only when that key holds a compound. getImmutableCommentObj builds a
 * fresh snapshot from the wrapped object on each call.
 */
package com.belvador.hungerkeeper.block.tileentity;

import com.belvador.hungerkeeper.util.Comment;
import com.belvador.hungerkeeper.util.CommentImmutable;
import com.belvador.hungerkeeper.util.CommentImpl;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.Constants;

public class TileEntityComment extends TileEntity implements Comment{
	/**
	 * Shared placeholder whose calls go to a fixed CommentImmutable built from "none" and two
	 * false flags.
	 */
	public static final TileEntityComment NULL = new TileEntityComment(new CommentImmutable("none", false, false));
	protected Comment comment;
	
	/**
	 * Starts from a fresh CommentImpl, so loading has an object to fill.
	 */
	public TileEntityComment(){
		this(new CommentImpl());
	}

	public TileEntityComment(Comment comment){
		this.comment = comment;
	}
	
	@Override
	public boolean hasComment(){
		return this.comment.hasComment();
	}

	@Override
	public String getComment(){
		return this.comment.getComment();
	}

	@Override
	public boolean isEncrypted(){
		return this.comment.isEncrypted();
	}
	
	@Override
	public boolean setComment(String comment){
		return this.comment.setComment(comment);
	}
	
	@Override
	public boolean setComment(Comment comment){
		return this.comment.setComment(comment);
	}

	@Override
	public String removeComment(){
		return this.comment.removeComment();
	}

	@Override
	public void setEncrypted(boolean encrypted){
		this.comment.setEncrypted(encrypted);
	}
	
	@Override
	public String toString(){
		return this.comment.toString();
	}

	@Override
	public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		// Without a compound under "comment", the wrapped object keeps its current state, such as
		// the fresh CommentImpl.
		if(compound.func_150297_b("comment", Constants.NBT.TAG_COMPOUND)) this.comment.deserializeNBT(compound.func_74775_l("comment"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
		super.func_189515_b(compound);
		// Uses the same key and compound type that loading checks for.
		compound.func_74782_a("comment", this.comment.serializeNBT());
		return compound;
	}
	
	/** Returns comment object safe to cache */
	public Comment getImmutableCommentObj(){
		return new CommentImmutable(this.comment);
	}
}
