package mc.umlp.arcd.ets.check.coco;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.List;

import mc.IErrorCode;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;

/**
 * Checks if the type parameters of the super component are satisfied. All
 * type parameters need to be satisfied by the derived component.
 */
public class GenericTypeParamInheritanceCheck extends ContextCondition 
	implements IComponentChecker {

	/**
	 * Created on the first bounded type parameter and then reused for later components, so
	 * components without bounded parameters never build one.
	 */
	private IPortCompatibilityChecker checker;
	
	public GenericTypeParamInheritanceCheck() {
		super("Generic type parameters of the extended component have to be set and compatible.");
	}

	@Override
	public void check(ASTArcComponent node, ComponentEntry entry) {
		// get super component reference
		Optional<ComponentReferenceEntry> superCOpt = entry.getSuperComponent();
		
		if (superCOpt.isPresent()) {
			ComponentReferenceEntry superCReference = superCOpt.get();
			ComponentEntry superCType = superCReference.getComponentType();
		
			// if only qualified -> load it fully
			if (superCType.isQualified()) {
				try {
					superCType.loadFullVersion(getLoader(), getDeserializers());
				} catch (EntryLoadingErrorException e) {
					Throwables.propagate(e);
				}
			}
			
			// cancel operation if no type parameters for super component
			if (superCType.getTypeParameter().isEmpty()) {
				return;
			}
			
			// check if there exists the right amount of type parameters
			if (superCReference.getTypeParameters().isEmpty()) {
				addReport("Type parameters '" + 
						printTypeParameters(superCType.getTypeParameter()) + 
						"' of the extended super component have to be set.",
					node.getHead().getSuperComponent().get_SourcePositionStart()
				);
				return;
			} else if (superCReference.getTypeParameters().size() != 
					superCType.getTypeParameter().size()) {
				addReport("All type parameters '" + 
						printTypeParameters(superCType.getTypeParameter()) + 
						"' of the extended super component have to be set.",
					node.getHead().getSuperComponent().get_SourcePositionStart()
				);
				return;
			}
			
			// if there is a type parameter, check if super class is fulfilled correctly
			for (int i = 0; i < superCReference.getTypeParameters().size(); i++) {
				ArcdTypeReferenceEntry parRef = superCReference.getTypeParameters().get(i);
				ArcdTypeEntry parType = superCType.getTypeParameter().get(i);
				if (parType.getSuperClass() != null) {
					if (checker == null) {
						checker = new PortCompatibilityChecker(getLoader(), getDeserializers());
					}
					ArcdTypeReferenceEntry scRef = parType.getSuperClass();
					// if super class is a generic type -> replace generics by concrete types
					if (!scRef.getTypeParameters().isEmpty()) {
						checker.replaceGenericTypes(parType, scRef, parRef);
					}
					
					// check for compatibility
					if (!checker.doTypesMatch(parRef, parType.getSuperClass())) {
						addReport(
							parRef.print() + " is not compatible with upper bound " 
								+ parType.getSuperClass().print() + "!", 
							node.getHead().getSuperComponent().get_SourcePositionStart()
						);
					}
				}
			}
		}
	}

	/**
	 * Example: parameters K and V with bound Number print as "<K, V extends Number>". Callers pass
	 * only non-empty lists.
	 */
	private String printTypeParameters(List<ArcdTypeEntry> typeParameters) {
		StringBuilder sb = new StringBuilder();
		sb.append("<");
		String sep = "";
		for (ArcdTypeEntry entry : typeParameters) {
			sb.append(sep);
			sep = ", ";
			sb.append(entry.getName());
			if (entry.getSuperClass() != null) {
				sb.append(" extends ");
				sb.append(entry.getSuperClass().print());
			}
		}
		sb.append(">");
		return sb.toString();
	}

	public IErrorCode getErrorCode() {
		return ArcdErrorCodes.GenericTypeParameterInheritance;
	}

}
