/*
 * Placeholder: the wood dragon model's art is missing. This model has no parts and draws nothing;
 * the renders that hold it draw their OBJ models instead.
 */
package rensanex.Mathioks.Final.CT;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * A blank placeholder model with no parts.
 */
@SideOnly(Side.CLIENT)
public class WoodDragonModel extends ModelBase {
}
