// Stand-in for the model SDK's object cache.
package MITI.sdk.mix;

import MITI.sdk.MIRObject;
import MITI.server.services.common.mir.ObjectIdentifier;

public class MIRObjectCache
{
	public ObjectIdentifier getObjectIdentifier(MIRObject object)
	{
		return new ObjectIdentifier( object.getId());
	}
}
