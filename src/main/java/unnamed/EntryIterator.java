/*
 * Iterates first over the owner's entry list by index, then over its map's entry set, creating the
 * map iterator only when needed. remove() goes through MapOwner.recordRemoval first; a list
 * removal also steps index back so the next call returns the element that shifted into its place,
 * while a map removal goes to the map iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
	
	public int index;
	
	public boolean canRemove;
	
	public Iterator mapIterator;
	
	public final MapOwner owner;
	
	public EntryIterator(MapOwner owner, ConstructorMarker marker) {
		this.owner = owner;
		this.index = -1;
	}

	public final Iterator getMapIterator() {
		if(mapIterator == null) {
			mapIterator = MapOwner.getMap(owner).entrySet().iterator();
		}
		
		return mapIterator;
	}
	
	@Override
	public final boolean hasNext() {
		if(index + 1 < MapOwner.getEntries(owner).size()) {
			return true;
		} else if(!MapOwner.getMap(owner).isEmpty()) {
			return getMapIterator().hasNext();
		}
		
		return false;
	}

	@Override
	public final Object next() {
		canRemove = true;
		
		if(++index < MapOwner.getEntries(owner).size()) {
			return MapOwner.getEntries(owner).get(index);
		} else {
			return getMapIterator().next();
		}
	}

	@Override
	public final void remove() {
		if(!canRemove) {
			throw new IllegalStateException("remove() was called before next()");
		}
		
		canRemove = false;
		MapOwner.recordRemoval(owner);
		
		if(index < MapOwner.getEntries(owner).size()) {
			MapOwner.removeEntry(owner, index--);
		} else {
			getMapIterator().remove();
		}
	}
}
