// Stand-in for Forge's EventPriority, holding only what heaven_block calls.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	NORMAL
}
