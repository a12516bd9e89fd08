package MITI.bridges.bridgelib;

import MITI.expression.analyzer.MIRExpressionAnalyzerHelper;
import MITI.expression.analyzer.engine.CollationMode;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreType;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRType;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class MIRStoreConnectionSummarizer
{
	/**
	 * Merges the connection namespaces and connection packages of destConnection
	 * into sourceConnection. Namespaces and packages not present in sourceConnection
	 * are moved to it, the others are merged into the matching ones.
	 * @param destConnection MIRStoreConnection whose contents are moved
	 * @param sourceConnection MIRStoreConnection that receives the contents
	 * @param collationMode collation used to match names
	 * @return true when the merge is valid, otherwise false
	 */
	static public boolean mergeStoreConnections(
		MIRStoreConnection destConnection, MIRStoreConnection sourceConnection,
		CollationMode collationMode
	){
		// destConnection is the one emptied and sourceConnection receives its contents; null input
		// or a self-merge returns false with nothing changed.
		if (destConnection == null || sourceConnection == null || destConnection == sourceConnection)
			return false;

		// verify store types match
		if (sourceConnection.getStoreType() != destConnection.getStoreType())
		{
			BLIB.ERR_MERGE_CONNECTION_STORE_TYPE.log(destConnection.getName(), MIRStoreType.toString(destConnection.getStoreType()),
				sourceConnection.getName(), MIRStoreType.toString(sourceConnection.getStoreType()));

			return false;

		}

		// merge connection DataPackages

		for (MIRConnectionNamespace ns : new LinkedList<>(destConnection.getConnectionNamespaces()))
		{
			// The loop walks a copied list, because re-parenting ns below removes it from
			// destConnection's own list.
			String					   physName = MIRBridgeLib.getPhysicalName(ns);
			MIRConnectionNamespace sourcens = sourceConnection.getConnectionNamespace(physName);

			if (sourcens == null)
			{
				ns.removeStoreConnection(); ns.addStoreConnection(sourceConnection);
			}
			else
				mergeConnectionDataPackage(ns, sourcens, collationMode);

		}

		// set the child objects namespace
		for (MIRConnectionPackage pkg : new LinkedList<>(destConnection.getConnectionPackages()))
		{
			// Packages are matched on their plain name, while namespaces are matched on their
			// physical name.
			String					   physName = pkg.getName();
			MIRConnectionPackage sourcepkg = sourceConnection.getConnectionPackage(physName);

			if (sourcepkg == null)
			{
				pkg.removeStoreConnection(); pkg.addStoreConnection(sourceConnection);
			}
			else
				mergeConnectionDataPackage(pkg, sourcepkg, collationMode);

		} // end for

		return true;

	}

	/**
	 * Moves or merges the contents of srcMDP into destMDP; each loop copies srcMDP's list because
	 * moving elements shrinks it.
	 */
	static public void mergeConnectionDataPackage(
		MIRConnectionDataPackage srcMDP, MIRConnectionDataPackage destMDP,
		CollationMode collationMode
	){
		// merge MIRNamespaceElements
		for (MIRNamespaceElement ne : new LinkedList<>(srcMDP.getNamespaceElements()))
		{
			// Only classifiers and stored procedures are matched and moved; other namespace
			// elements stay in srcMDP.
			if ( ne instanceof MIRClassifier ||
				 ne instanceof MIRStoredProcedure)
			{
			// find ne in dest mdp
			List<MIRNamespaceElement> sourceNEList = destMDP.getNamespaceElements();
			String physName = MIRBridgeLib.getPhysicalName(ne);
			boolean isCS = isCasesensitive(ne);
			MIRNamespaceElement mergeElement = MIRExpressionAnalyzerHelper.getItem(physName, isCS, sourceNEList, collationMode);

				if (mergeElement == null)
				{
					ne.removeNamespace(); ne.addNamespace(destMDP);
				}
				else
					mergeNamespaceElement(ne, mergeElement, collationMode);

			}

		} // end for

		for (MIRNamespaceElement ne : new LinkedList<>(srcMDP.getImportedNamespaceElements()))
		{
			List<MIRNamespaceElement> sourceINEList = destMDP.getImportedNamespaceElements();
			boolean casesensitive = isCasesensitive(ne);

			List<MIRNamespaceElement> mergeElements = MIRExpressionAnalyzerHelper.getItems(ne.getName(), casesensitive, sourceINEList, collationMode);

			// The import is moved to destMDP unless ne itself is already among destMDP's imports
			// of that name; a null result counts as no match.
			if (mergeElements == null || !mergeElements.contains(ne))
			{
				ne.removeImportedByPackage(srcMDP);
				ne.addImportedByPackage(destMDP);

			}

		} // end for

		// merge classifiers
		for (MIRClassifier cls : new LinkedList<>(srcMDP.getClassifiers()))
		{
			List<MIRClassifier> sourceClsList = destMDP.getClassifiers();
			String physName = cls.getName();
			boolean casesensitive = isCasesensitive(cls);
			List<MIRClassifier> mergeClassifiers = MIRExpressionAnalyzerHelper.getItems(physName, casesensitive, sourceClsList, collationMode);

			if (mergeClassifiers == null || ! mergeClassifiers.contains(cls))
			{
				cls.removeConnectionDataPackage();
				cls.addConnectionDataPackage(destMDP);

			}

		} // end for

	} // end mergeConnectionDataPackage

	public static void mergeNamespaceElement(
		MIRNamespaceElement srcNE, MIRNamespaceElement destNE,
		CollationMode 		 collationMode
	) {
		// Elements of different types are never merged; both are left unchanged after the warning.
		if (destNE.getElementType() != srcNE.getElementType())
		{
			BLIB.WRN_MERGE_NMELEMENTS_TYPE_CONFLICT.log(srcNE.getName(),
				MIRElementType.getName(srcNE.getElementType()),
				destNE.getName(), MIRElementType.getName(destNE.getElementType()));

			return;

		}

		if (srcNE instanceof MIRClassifier)
		{
			mergeClassifier((MIRClassifier)srcNE, (MIRClassifier)destNE, collationMode);
		}
		else
		if (srcNE instanceof MIRConnectionDataPackage)
		{
			mergeConnectionDataPackage((MIRConnectionDataPackage)srcNE, (MIRConnectionDataPackage)destNE, collationMode);
		}
		else
		{
			BLIB.WRN_MERGE_UNSUPPORTED_NMELEMENT.log(srcNE.getName(),
				MIRElementType.getName(srcNE.getElementType()));
		}

	} // end mergeNamespaceElement

	public static void mergeClassifier(
		MIRClassifier srcCLS, MIRClassifier destCLS,
		CollationMode collationMode
	){
		// lineage option 4096: case sensitivity
		if (srcCLS.hasLineageOption(4096) != destCLS.hasLineageOption(4096))
		{
			// When the two classifiers disagree, the merged classifier loses the option.
			destCLS.unsetLineageOption(4096);

		}

		// merge ClassifierMap
		MIRClassifierMap map1 = srcCLS.getClassifierMap();

		if (map1 != null)
		{
		MIRClassifierMap map2 = destCLS.getClassifierMap();

			if (map2 == null)
			{
				// destCLS had no map, so srcCLS's map moves over, together with its destination
				// link if that pointed at srcCLS.
				map1.removeClassifier(); map1.addClassifier(destCLS);

				// change destination ClassifierMap
				if (map1.getDestinationClassifier() == srcCLS)
				{
					map1.removeDestinationClassifier(); map1.addDestinationClassifier(destCLS);

				}

			}
			else
			{
				// append operations
				if (map2.getOperation() == null || map2.getOperation().isEmpty())
				{
					// Operations are joined with "; ", so "A" and "B" become "A; B"; a null or
					// empty source operation leaves map2 as it was.
					map2.setOperation(map1.getOperation());
				}
				else
				if (map1.getOperation()!=null && !map1.getOperation().isEmpty())
				{
					map2.setOperation(map2.getOperation() + "; " + map1.getOperation());
				}

				// remove destination ClassifierMap
				if (map1.getDestinationClassifier() == srcCLS)
				{
					map1.removeDestinationClassifier();

					if (map2.getDestinationClassifier() == destCLS)
					{
						// do nothing
					}
					else {
						map2.addDestinationClassifier(destCLS);

					} // else

				} // end if (mapped to source cls)

			} // end if (no source class map)

		}

		// change source classifier map
		for (MIRClassifierMap classifierMap : new LinkedList<>(srcCLS.getSourceOfClassifierMaps()))
		{
			classifierMap.removeSourceClassifier(srcCLS);

			// The check keeps destCLS from being added twice when a map already used both
			// classifiers as sources.
			if (!classifierMap.containsSourceClassifier(destCLS))
				classifierMap.addSourceClassifier(destCLS);

		}

		// change control classifier map
		for (MIRClassifierMap classifierMap : new LinkedList<>(srcCLS.getControlOfClassifierMaps()))
		{
			classifierMap.removeControlClassifier(srcCLS);

			if (!classifierMap.containsControlClassifier(destCLS))
				classifierMap.addControlClassifier(destCLS);

		}

		// change destination classifier map
		for (MIRClassifierMap classifierMap : new LinkedList<>(srcCLS.getDestinationOfClassifierMaps()))
		{
			// A map has a single destination, so it is swapped outright.
			classifierMap.removeDestinationClassifier();
			classifierMap.addDestinationClassifier(destCLS);

		}

		// merge MetaFeatures
		List<MIRFeature> iFeatures = new LinkedList<>(srcCLS.getFeatureByPosition());
		// store type 2: procedure
		boolean isProc = (getStoreType(destCLS) == 2);

		for (MIRFeature f1 : iFeatures)
		{
		MIRFeature					 f2 = null;

			// match by name unless lineage option 512 is set or, for procedures, option 8192 is missing
			if (!f1.hasLineageOption(512) && (!isProc || f1.hasLineageOption(8192)))
			{
			String physName = MIRBridgeLib.getPhysicalName(f1);
			boolean	    isCS = f1.hasLineageOption(4096);

				f2 = MIRExpressionAnalyzerHelper.getItem(physName, isCS, destCLS.getFeatures(), collationMode);

			// reset the position if no match was found or another dest feature already has that position
				if (f2 == null || (f1.getPosition() > 0 && getFeatureByPosition(destCLS, f1.getPosition()) != null) )
				{
					// Position 0 marks the feature as unpositioned, so a moved feature cannot
					// clash with the position of an existing dest feature.
					f1.setPosition((short)0);

				}

			}
			else {

			// look up the dest feature at the same position
			int    pos  = 1;

				// This branch matches by position only; an unmatched feature will be moved, so it
				// first gets a physical name unique among the dest features.
				f2	 =  getFeatureByPosition(destCLS, f1.getPosition());

				if (f2 == null)
				{
				 // find a physical name not yet used in the dest classifier
				 String physName = MIRBridgeLib.getPhysicalName(f1);
				 MIRObject existing = MIRExpressionAnalyzerHelper.getItem(physName, true, destCLS.getFeatures(), CollationMode.CaseSensitive);
				
					while (existing != null)
					{
						// Suffixes count from 1: if "COL" is taken, "COL/1" is tried, then
						// "COL/2", until a case-sensitive lookup finds no clash.
						physName = MIRBridgeLib.getPhysicalName(f1) + "/" + pos;
						pos		 ++;

						existing = MIRExpressionAnalyzerHelper.getItem(physName, true, destCLS.getFeatures(), CollationMode.CaseSensitive);

					}

					if (!physName.equals(f1.getName())) // physical & logical are diff, update the physical name
					{
						f1.setPhysicalName(physName);

					}

				}

			} // end if

			// merge FeatrueMap & FeatureTypes
			if (f2 == null)
			{
				// An unmatched feature is moved to destCLS and then acts as the merged feature
				// itself.
				f1.removeClassifier(); f1.addClassifier(destCLS);

				f2 = f1;

			} else {

				// do not override props on null

				// merge FeatureTypes
				MIRType t1 = f1.getType(),
						t2 = f2.getType();

				// A set source type replaces the dest type; a null source type, or one already
				// shared, leaves the dest type unchanged.
				if (t1 != null && t1 != t2)
				{
					f1.removeType();
					f2.removeType();

					f2.addType(t1);

				}

			} // end else (matching feature found)

			// merge FeatureMaps
			for (MIRFeatureMap fep : new LinkedList<>(f1.getDestinationOfFeatureMaps()))
			{
				// When f1 was moved rather than merged, its feature maps already point at it.
				if (f1 != f2)
				{
					fep.removeDestinationFeature();
					fep.addDestinationFeature(f2);

				}

				// A feature map must hang under a classifier map whose destination is destCLS;
				// otherwise it is re-attached to destCLS's map.
				if (fep.getClassifierMap().getDestinationClassifier() != destCLS)
				{
				MIRClassifierMap m = destCLS.getDestinationOfClassifierMap();

					fep.removeClassifierMap();
					fep.addClassifierMap(m);

				}

			}

			// Source and control links are moved only when f1 was merged into a different feature.
			if (f1 != f2)
			{
				for (MIRFeatureMap fep : new LinkedList<>(f1.getSourceOfFeatureMaps()))
				{
					fep.removeSourceFeature(f1);
					MIRBridgeLib.addSourceFeature(fep, f2);

				}

				for (MIRFeatureMap fep : new LinkedList<>(f1.getControlOfFeatureMaps()))
				{
					fep.removeControlFeature(f1);
					MIRBridgeLib.addControlFeature(fep, f2);

				} // end for

			} // end if (not the same object)

		} // end for

	} // end mergeClassifier

	/**
	 * Returns the first feature at that position, or null; called with 0, it matches any
	 * unpositioned feature.
	 */
	private static MIRFeature getFeatureByPosition(MIRClassifier classifier, short position) {

		Stream<MIRFeature> stream
			= classifier.getFeatures().stream()
			.filter(p -> (p.getPosition() == position));

		Optional<MIRFeature> opt = stream.findFirst();

		return opt.isPresent()? opt.get() : null;

	} // end getFeatureByPosition

	/**
	 * Get the StoreType of the input object by walking up its parents.
	 * The first object of type MIRStoreConnection found on the way gives the store type.
	 * @param mirobj input MIRObject
	 * @return the StoreType of the input MIRObject, 0 if there is no enclosing MIRStoreConnection
	 */
	private static byte getStoreType(MIRObject mirobj)
	{
		while (mirobj != null)
		{
			if (mirobj instanceof MIRStoreConnection)
			{
			return ((MIRStoreConnection)mirobj).getStoreType();
			}

			mirobj = mirobj.getParent();

		}

		return 0;

	}
	
	/**
	 * Only classifiers and features carry the flag; any other object is treated as not
	 * case-sensitive.
	 */
	private static boolean isCasesensitive(MIRObject obj)
	{
		if (obj instanceof MIRClassifier)
			return ((MIRClassifier)obj).hasLineageOption(4096);

		if (obj instanceof MIRFeature)
			return ((MIRFeature)obj).hasLineageOption(4096);

		return false;
	}

} // end class MIRStoreConnectionSummarizer
