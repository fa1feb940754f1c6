// Stand-in for the Waila API: only what Hunger Keeper uses.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler{
}
