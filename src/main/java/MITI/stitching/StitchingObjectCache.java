package MITI.stitching;

import MITI.server.services.common.mir.ObjectIdentifier;

import java.util.TreeMap;

/**
 * Keeps wrapped models, with their wrapped children, until they are removed.
 */
public class StitchingObjectCache<T extends StitchingObject<T>>
{
	private TreeMap<ObjectIdentifier, T> models = new TreeMap<>();
	
	/** @return the model cached under the same identifier, else this one, cached */
	public T getModel(T model)
	{
		return models.computeIfAbsent( model.getIdentifier(), key -> model);
	}
	
	/** Remove a model. */
	public void removeModel(ObjectIdentifier objectIdentifier)
	{
		models.remove( objectIdentifier);
	}
}
