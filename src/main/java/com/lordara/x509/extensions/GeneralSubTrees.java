package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.useful.DNSName;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.asn1.useful.GeneralNameInterface;
import com.lordara.asn1.useful.IPAddressName;
import com.lordara.asn1.useful.Name;
import com.lordara.asn1.useful.RFC822Name;
import com.lordara.asn1.useful.URIName;

import java.util.ArrayList;

/**
 * The <code>GeneralSubTrees</code> describes sequence of tree constraints
 * represented as <code>GeneralSubTree</code>'s.  These are used by the
 * X.509 v3 extension "Name Constraints" specification.
 *
 * @see GeneralSubTree
 */

public class GeneralSubTrees implements Cloneable {

	public ArrayList names;

	public static GeneralSubTrees getWidestSubTrees() {
		GeneralSubTrees trees = new GeneralSubTrees();
		// Each tree uses an empty name of one form, with min 0 and no maximum.
		trees.add(new GeneralSubTree(new GeneralName(new Name()), 0, -1));
		trees.add(new GeneralSubTree(new GeneralName(new RFC822Name("")), 0, -1));
		trees.add(new GeneralSubTree(new GeneralName(new URIName("")), 0, -1));
		trees.add(new GeneralSubTree(new GeneralName(new DNSName("")), 0, -1));
		trees.add(new GeneralSubTree(new GeneralName(new IPAddressName((byte[])null)), 0, -1));
		return trees;
	}

	private void minimize() {
		for (int i = 0; i < this.names.size(); i++) {
			boolean remove = false;
			GeneralNameInterface ni_a = getGeneralNameInterface(i);
			for (int j = i + 1; j < this.names.size(); j++) {
				GeneralNameInterface ni_b = getGeneralNameInterface(j);

				int constRel = ni_a.constrains(ni_b);
				// constrains results as used here: -1 no relation, 0 or 1 means i is matched or
				// narrowed by j, 2 means i widens j, 3 means same type with no overlap.
				if (constRel == -1) {
					continue;
				} else if ((constRel == 0) || (constRel == 1)) {
					remove = true;
				} else if (constRel == 2) {
					// j is stepped back after removal so the element that moved into slot j is
					// still checked.
					this.names.remove(j);
					j--;
					continue;
				} else if (constRel == 3) {
					continue;
				}
				// After the first 0 or 1 result, later entries are not compared and i is removed.
				break;
			}
			if (remove) {
				this.names.remove(i);
				i--;
			}
		}
		return;
	}

	public GeneralSubTrees() {
		this.names = new ArrayList(4);
	}

	public GeneralSubTrees(ArrayList names) {
		// The list is used directly, not copied, so changes show up for both owners.
		this.names = names;
	}

	/**
	 * This method is used to add a sub tree name statement to the
	 * list.
	 * @param subTree The sub tree to add.
	 */
	public void add(GeneralSubTree subTree) {
		this.names.add(subTree);
	}


	/**
	 * Simple accessor to retrieve the general sub tree based on the
	 * index.
	 * @param index The index position of the desired component.
	 * @return <code>GeneralSubTree</code> object at that position,
	 *         or <code>null</code> if the index is out of range.
	 */
	public GeneralSubTree getGeneralSubTree(int index) {
		if (index < 0 || index > this.names.size() - 1) {
			return null;
		}

		return (GeneralSubTree) names.get(index);
	}

	/**
	 * Simple accessor to retrieve the general sub tree based on the
	 * index.
	 * @param index The index position of the desired component.
	 * @return <code>GeneralName</code> object at that position,
	 *         or <code>null</code> if the index is out of range.
	 */
	public GeneralName getName(int index) {
		if (index < 0 || index > this.names.size() - 1) {
			return null;
		}

		GeneralSubTree subTree = (GeneralSubTree) this.names.get(index);

		if (subTree == null) {
			return (null);
		}

		return subTree.getName();
	}

	/**
	 * Simple accessor to retrieve the general name interface object that
	 * is associated with the general name at specified index.
	 * @param index The index position at which to retrieve the general name
	 *              interface object.
	 * @return <code>GeneralNameInterface</code> object representing the
	 *         general name at the specified index.  If the index is not
	 *         within the list boundaries, <code>null</code> is returned.
	 */
	public GeneralNameInterface getGeneralNameInterface(int index) {
		GeneralName name = getName(index);
		if (name == null) {
			return null;
		}

		return name.getGeneralNameInterface();
	}

	public void clear() {
		this.names.clear();
	}

	public void decode(ASN1Decoder dec)
	throws ASN1Exception {
		this.names.clear();

		int size = dec.decodeSequenceOf();

		while (!dec.endOf(size)) {
			GeneralSubTree subTree = new GeneralSubTree();
			subTree.decode(dec);
			this.names.add(subTree);
		}
	}

	public Object clone() {
		// This is a shallow copy: the list is new but the GeneralSubTree elements are shared.
		return new GeneralSubTrees((ArrayList) this.names.clone());
	}

	public void encode(ASN1Encoder enc)
	throws ASN1Exception {
		// The sequence handle is passed to enc.endOf to close the SEQUENCE OF.
		int seq = enc.encodeSequenceOf();
		for (int i = 0; i < this.names.size(); i++) {
			GeneralSubTree subTree = (GeneralSubTree) this.names.get(i);
			subTree.encode(enc);
		}
		enc.endOf(seq);
	}

	public GeneralSubTrees intersect(GeneralSubTrees that) {

		if (that == null) {
			return (GeneralSubTrees) this.clone();
		}

		// An empty side does not restrict (see NameConstraints.merge), so the result is a copy of
		// the other side.
		if (this.names.size() == 0 || that.size() == 0) {
			return (GeneralSubTrees) (this.names.size() == 0 ? that : this).clone();
		}

		GeneralSubTrees result = new GeneralSubTrees();

		// Pre-calc: Minimize Trees.
		minimize();
		that.minimize();

		// Clone various intersecting trees.
		GeneralSubTrees thisSubTrees = (GeneralSubTrees) this.clone();
		GeneralSubTrees thatSubTrees = (GeneralSubTrees) that.clone();

		for (int i = 0; i < thisSubTrees.size(); i++) {
			GeneralSubTree this_gst = thisSubTrees.getGeneralSubTree(i);
			GeneralNameInterface this_gni = this_gst.getName().getGeneralNameInterface();
			boolean isIntersection = false;

			for (int j = 0; j < thatSubTrees.size(); j++) {
				GeneralSubTree that_gst = thatSubTrees.getGeneralSubTree(j);
				GeneralNameInterface that_gni = that_gst.getName().getGeneralNameInterface();

				int constRel = this_gni.constrains(that_gni);

				// A tree can be added once for each matching tree on the other side, so the result
				// may have duplicates.
				if (constRel == 0 || constRel == 1) {
					isIntersection = true;
					result.add(this_gst);
				} else if (constRel == 2) {
					isIntersection = true;
					result.add(that_gst);
				} else if (constRel == 3) {
					isIntersection = true;
				}
			}

			// Trees with no relation to anything in that are kept as they are.
			if (!isIntersection) {
				result.add(this_gst);
			}
		}

		return result;
	}

	public boolean isEmpty() {
		return this.names.size() == 0;
	}

	/**
	 * Removes by equality through equals, not by position, despite the parameter name.
	 */
	public void remove(GeneralSubTree index) {
		this.names.remove(index);
		return;
	}


	public void remove(int index) {
		this.names.remove(index);
	}

	public int size() {
		return this.names.size();
	}

	public String toString() {
		StringBuffer b = new StringBuffer(80);
		toString(b, 1);
		return new String(b);
	}

	public void toString(StringBuffer b,
	                     int indent) {
		for (int i = 0; i < this.names.size(); i++) {
			((GeneralSubTree) this.names.get(i)).toString(b, indent);
		}
	}

	public void union(GeneralSubTrees that) {

		if (that == null) {
			return;
		}

		for (int i = 0; i < that.size(); i++) {
			this.names.add(that.getGeneralSubTree(i));
		}

		// The added trees are the same objects as in that, so later changes to them affect both
		// lists.
		minimize();
	}
}
