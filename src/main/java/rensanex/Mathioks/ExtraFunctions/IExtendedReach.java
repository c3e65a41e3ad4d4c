package rensanex.Mathioks.ExtraFunctions;

/**
 * An item that hits farther than the normal melee reach: ExtendedReachHandler sends its left
 * clicks to the server as an ExtendedReachAttackMessage, which hits the target in line of sight
 * within getReach() blocks.
 */
public interface IExtendedReach {
	float getReach();
}
