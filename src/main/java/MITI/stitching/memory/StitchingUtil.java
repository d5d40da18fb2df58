package MITI.stitching.memory;

import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;

/**
 * Stitching helpers.
 */
public class StitchingUtil
{
	/** @return the model's store connection of that name, or null */
	public static MIRStoreConnection findStoreConnection(MIRModel model, String name)
	{
		for (MIRObject child : model.getChildren())
		{
			if (child instanceof MIRStoreConnection && child.getName().equals( name))
			{
				return (MIRStoreConnection) child;
			}
		}
		return null;
	}
}
