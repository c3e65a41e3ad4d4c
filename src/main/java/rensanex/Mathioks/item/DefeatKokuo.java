/*
 * Marker item with no behavior of its own, one per stack.
 */
package rensanex.Mathioks.item;

import net.minecraft.item.Item;

public class DefeatKokuo extends Item{

	public DefeatKokuo() {
		super();
		this.field_77777_bU = 1;
	}

}
