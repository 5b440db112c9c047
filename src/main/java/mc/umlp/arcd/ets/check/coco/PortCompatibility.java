/*
 * Checks each connector by finding its source and target ports, replacing generic types with those
 * used in subcomponent references, and reporting when PortCompatibilityChecker finds the port
 * types incompatible. Both connector node kinds go through innerCheck. A port written as
 * "sub.port" is looked up among the outgoing (source) or incoming (target) ports of the
 * subcomponent's fully loaded type, a plain name is resolved as a port in the connector's
 * namespace. If either port cannot be found, nothing is reported.
 */
package mc.umlp.arcd.ets.check.coco;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.resolvers.AmbigousException;

import java.util.List;

import mc.IErrorCode;
import mc.MCG;
import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IConnectorChecker;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * Context condition which ensures that connected ports have compatible types. 
 *
 */
public class PortCompatibility extends ContextCondition implements IConnectorChecker {
	
	public PortCompatibility() {
		super("Connected ports must be compatible.");
	}
	
	public IErrorCode getErrorCode() {
		return ArcdErrorCodes.IncompatibleTypes;
	}

	@Override
	public void check(ASTArcConnector node, ConnectorEntry entry) {
		// An ambiguous name resolution is only logged at info level, so that connector gets no
		// report.
		try {
            innerCheck(node, entry);
        } catch (AmbigousException e) {
            MCG.getLogger().info(e.getMessage());
        }
	}

	@Override
	public void check(ASTArcSimpleConnector node, ConnectorEntry entry) {
		try {
		    innerCheck(node, entry);
		} catch (AmbigousException e) {
		    MCG.getLogger().info(e.getMessage());
		}
	}

	protected void innerCheck(ASTNode node, ConnectorEntry entry) throws AmbigousException {
		// get source
		String refSource = entry.getSource();
		// For "sub.out" pos is 3: the port name is the last segment "out" and the subcomponent
		// name is everything before the first dot, "sub".
		int pos = refSource.indexOf('.');
		Optional<PortEntry> sourcePort = Optional.absent();
		ComponentReferenceEntry refSourceEntry = null;
		if (pos != -1) {
			// if there is a '.' the source port is from a subcomponent
			String sourcePortName = NameHelper.getSimplenameFromComplexname(refSource);
			
			refSource = refSource.substring(0, pos);
			// The subcomponent name is resolved as kind "ArcdSubComponent" in the connector's
			// namespace.
			refSourceEntry = (ComponentReferenceEntry) getResolver().resolve(refSource, "ArcdSubComponent", 
			        getNameSpaceFor(node));
			// An unresolved subcomponent, or one whose type is still UNQUALIFIED, ends the check
			// without a report.
			if (refSourceEntry == null
			        || refSourceEntry.getComponentType().getEntryState() == STEntryState.UNQUALIFIED) {
			    return;
			}
			ComponentEntry comp = refSourceEntry.getComponentType();
			
			try {
                // The full version is needed to list its ports; a loading failure is rethrown
                // unchecked through Throwables.propagate.
                comp.loadFullVersion(getLoader(), getDeserializers());
            } catch (EntryLoadingErrorException e) {
                Throwables.propagate(e);
            }
			// The first outgoing port with a matching name wins; with no match sourcePort stays
			// absent and the final comparison is skipped.
			for (PortEntry p : comp.getAllOutgoingPorts(getLoader(), getDeserializers())) {
				if (p.getName().equals(sourcePortName)) {
					sourcePort = Optional.of(p);
					break;
				}
			}
		} else {
			// the source port is from the component itself.
			sourcePort = Optional.fromNullable((PortEntry) getResolver().resolve(refSource, 
			        "ArcdPort", getNameSpaceFor(node)));
		}
		
		// get target
		String refTarget = entry.getTarget();
		// The target side mirrors the source side but searches incoming ports of the
		// subcomponent's type.
		pos = refTarget.indexOf('.');
		Optional<PortEntry> targetPort = Optional.absent();
		ComponentReferenceEntry refTargetEntry = null;
		if (pos != -1) {
			// if there is a '.' the target port is from a subcomponent
			String targetPortName = NameHelper.getSimplenameFromComplexname(refTarget);
			
			refTarget = refTarget.substring(0, pos);
			refTargetEntry = (ComponentReferenceEntry) getResolver().resolve(refTarget, "ArcdSubComponent", 
			        getNameSpaceFor(node));
			if (refTargetEntry == null
			        || refTargetEntry.getComponentType().getEntryState() == STEntryState.UNQUALIFIED) {
			    return;
			}
			ComponentEntry comp = refTargetEntry.getComponentType();
			
			try {
                comp.loadFullVersion(getLoader(), getDeserializers());
            } catch (EntryLoadingErrorException e) {
                Throwables.propagate(e);
            }
			for (PortEntry p : comp.getAllIncomingPorts(getLoader(), getDeserializers())) {
				if (p.getName().equals(targetPortName)) {
					targetPort = Optional.of(p);
					break;
				}
			}
		} else {
			// the target port is from the component itself.
			targetPort = Optional.fromNullable((PortEntry) getResolver().resolve(refTarget, 
			        "ArcdPort", getNameSpaceFor(node)));
		}
		
		// compare the type of the ports
		if (targetPort.isPresent() && sourcePort.isPresent()) {
			// A fresh checker is created for each connector whose two ports were both found.
			IPortCompatibilityChecker portTypeChecker = new PortCompatibilityChecker(getLoader(),
					getDeserializers());
			PortEntry sourcePortGenericsReplaced = sourcePort.get();
			PortEntry targetPortGenericsReplaced = targetPort.get();
			// replace generic types by the types used in the subcomponent references
			if (refSourceEntry != null) {
				sourcePortGenericsReplaced = portTypeChecker.replaceGenericByUsedTypes(sourcePortGenericsReplaced, 
														refSourceEntry);
			}
			if (refTargetEntry != null) {
				targetPortGenericsReplaced = portTypeChecker.replaceGenericByUsedTypes(targetPortGenericsReplaced, 
														refTargetEntry);
			}
	    	if (!portTypeChecker.doPortTypesMatch(sourcePortGenericsReplaced,
				targetPortGenericsReplaced)) {
	    		// The message prints each port type as name, type arguments and array brackets,
	    		// e.g. "List<Integer>[]".
	    		StringBuilder sb = new StringBuilder();
				sb.append("The port types '");
				sb.append(sourcePortGenericsReplaced.getTypeReference().getName()
	        				+ printParameterList(sourcePortGenericsReplaced.getTypeReference()
	        															   .getTypeParameters()) 
	        			+ printArrayBrackets(sourcePortGenericsReplaced.getTypeReference()
	        														   .getArrayDimension()));
				sb.append("' and '");
				sb.append(targetPortGenericsReplaced.getTypeReference().getName()
	        				+ printParameterList(targetPortGenericsReplaced.getTypeReference()
	        															   .getTypeParameters()) 
	        			+ printArrayBrackets(targetPortGenericsReplaced.getTypeReference()
	        														   .getArrayDimension()));
	    		sb.append("' in the connector '");
	    		sb.append(entry);
	    		sb.append("' do not match!");
		    	addReport(sb.toString(), node.get_SourcePositionStart());
			}
		}
	}
	
	/**
	 * Prints type arguments recursively; a null or empty list yields an empty builder, and nested
	 * arguments come out as e.g. "<String, List<Integer>>".
	 */
	private StringBuilder printParameterList(List<ArcdTypeReferenceEntry> typeParameters) {
		StringBuilder result = new StringBuilder();
		if (typeParameters != null && !typeParameters.isEmpty()) {
			result.append("<");
			String sep = "";
			for (ArcdTypeReferenceEntry typeParam : typeParameters) {
				result.append(sep);
				result.append(typeParam.getName());
				result.append(printParameterList(typeParam.getTypeParameters()));
				result.append(printArrayBrackets(typeParam.getArrayDimension()));
				sep = ", ";
			}
			result.append(">");
		}
		return result;
	}
	
	/**
	 * Appends one "[]" pair per dimension: 0 gives nothing, 2 gives "[][]".
	 */
	private StringBuilder printArrayBrackets(int arrayDimension) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < arrayDimension; i++) {
			result.append("[]");
		}
		return result;
	}
	
}
