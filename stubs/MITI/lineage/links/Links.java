// Stand-in for the lineage module's links.
package MITI.lineage.links;

import MITI.server.services.common.mir.ObjectIdentifier;

import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Links
{
	private final TreeMap<ObjectIdentifier, TreeSet<ObjectIdentifier>> targets = new TreeMap<>();
	
	/** Add a link. */
	public void addLink(ObjectIdentifier source, ObjectIdentifier target)
	{
		targets.computeIfAbsent( source, key -> new TreeSet<>()).add( target);
	}
	
	/** Add a copy of all the other links. */
	public void addLinks(Links links)
	{
		links.targets.forEach( (source, set) -> set.forEach( target -> addLink( source, target)));
	}
	
	/** @return the targets of a source */
	public Set<ObjectIdentifier> getTargets(ObjectIdentifier source)
	{
		return targets.getOrDefault( source, new TreeSet<>());
	}
}
