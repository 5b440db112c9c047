/*
 * Decides whether a source port's data type can feed a target port's type, and rewrites a port's
 * generic type using the actual type arguments of a subcomponent reference. Matching compares
 * names, array dimensions and type arguments recursively. When the names differ, it loads the
 * source type in full and retries with its superclass, then each interface, after binding their
 * parameters to the source's arguments. Those supertype references, and generic ports, are
 * deep-copied first by the recursive copy helpers, which share refTrace and the injected factory,
 * so replacement edits only the copies.
 */
package mc.umlp.arcd.ets.check.coco;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import mc.IModelloader;
import mc.MCG;
import mc.umlp.arcd.InjectorProvider;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;
import mc.umlp.arcd.ets.entries.PortEntry;

/**
 * @see IPortCompatibilityChecker
 */
public class PortCompatibilityChecker implements IPortCompatibilityChecker {
    private final IModelloader loader;
    private final Collection<STEntryDeserializer> deserializers;
    /**
     * Type references currently being copied, keyed by the original reference; an entry lives only
     * while its own copy is in progress, so a recursive reference to the same reference reuses the
     * unfinished copy instead of recursing forever.
     */
    private final Map<ArcdTypeReferenceEntry, ArcdTypeReferenceEntry> refTrace;
    /**
     * Taken from the global injector in the constructor; it creates every type entry and type
     * reference built by the copy helpers.
     */
    private final IArcdEntryFactory arcdFactory;
    
    /**
     * Constructs new {@link PortCompatibilityChecker} object.
     * 
     * @param loader The used {@link IModelloader}.
     * @param deserializers The used deserializers to load the entries with.
     */
    public PortCompatibilityChecker(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
        this.loader = loader;
        this.deserializers = deserializers;
        refTrace = new HashMap<ArcdTypeReferenceEntry, ArcdTypeReferenceEntry>();
        arcdFactory = InjectorProvider.getInjector().getInstance(IArcdEntryFactory.class);
    }
    
    /**
     * Copies a port entry.
     * 
     * @param original The port entry to copy
     * @return The copied port entry.
     */
    private PortEntry copyPortEntry(PortEntry original) {
        // Builds a separate port whose type reference is deep-copied, so replacing its generic
        // parameters leaves the original port's type reference untouched.
        PortEntry copy = new PortEntry();
        
        copy.setName(original.getName());
        copy.setDirection(original.isIncoming());
        copy.setSymtabKindToBeLoaded(original.getSymtabKindToBeLoaded());
        copy.setTypeReference(copyTypeRefEntry(original.getTypeReference()));
        copy.setEntryState(original.getEntryState(), copy);
        
        return copy;
    }
    
    /**
     * Deep-copies a reference: its type through copyTypeEntry, its array dimension and each type
     * parameter recursively. A null argument fails the precondition with a NullPointerException.
     */
    private ArcdTypeReferenceEntry copyTypeRefEntry(ArcdTypeReferenceEntry arcdTypeReferenceEntry) {
        Preconditions.checkNotNull(arcdTypeReferenceEntry);
        
        ArcdTypeReferenceEntry copy;
        if (!refTrace.containsKey(arcdTypeReferenceEntry)) {
            copy = arcdFactory.createTypeReference();
            
            // Registered before recursing into the type and parameters, so a nested occurrence of
            // the same reference resolves to this copy.
            refTrace.put(arcdTypeReferenceEntry, copy);
            
            copy.setType(copyTypeEntry(arcdTypeReferenceEntry.getType()));
            copy.setArrayDimension(arcdTypeReferenceEntry.getArrayDimension());
            
            for (ArcdTypeReferenceEntry par : arcdTypeReferenceEntry.getTypeParameters()) {
                ArcdTypeReferenceEntry parCopy = copyTypeRefEntry(par);
                copy.addTypeParameter(parCopy);
            }
            
            // Removed once the copy is complete, so a later occurrence of the same reference gets a
            // fresh, independent copy.
            refTrace.remove(arcdTypeReferenceEntry);
        } else {
            // Reached only while the same reference is being copied further out, so the nested use
            // receives the unfinished outer copy.
            copy = refTrace.get(arcdTypeReferenceEntry);
        }
        
        return copy;
    }
    
    /**
     * Copies the name, array dimension and type parameters, then loads the original in full to
     * copy its superclass reference. Interface references are added to the copy as the same
     * objects, not as copies.
     */
    private ArcdTypeEntry copyTypeEntry(ArcdTypeEntry original) {
        Preconditions.checkNotNull(original);
        
        ArcdTypeEntry copy = arcdFactory.createTypeEntry();
        
        copy.setArrayDimension(original.getArrayDimension());
        copy.setName(original.getName());
        
        for (ArcdTypeReferenceEntry typeParam : original.getTypeParameters()) {
            copy.addTypeParameter(copyTypeRefEntry(typeParam));
        } 
        
        try {
            original.loadFullVersion(loader, deserializers);
            
            if (original.getSuperClass() != null) {
                copy.setSuperClass(copyTypeRefEntry(original.getSuperClass()));
            }
            
            if (!original.getInterfaces().isEmpty()) {
                for (ArcdTypeReferenceEntry interf : original.getInterfaces()) {
                    copy.addInterface(interf);
                }
            }
        } catch (EntryLoadingErrorException e) {
            // Logs the failure, then rethrows it wrapped in an unchecked exception, so a type that
            // cannot be loaded aborts the copy instead of returning it.
            MCG.getLogger().log(Level.SEVERE, e.getMessage());     
            Throwables.propagate(e);
        }
        
        copy.setEntryState(original.getEntryState(), copy);
        return copy;
    }
    
    /**
     * Returns a copy of the port in which each formal parameter of the referenced component type
     * is replaced, by position, with the reference's actual argument. A port whose type is not
     * generic at any depth comes back as the same object. Example: component Comp<T> used as
     * Comp<Integer> turns a port of type List<T> into List<Integer>, and a port of type T gets the
     * reference Integer itself.
     */
    @Override
    public PortEntry replaceGenericByUsedTypes(PortEntry port, ComponentReferenceEntry ref) {
        Preconditions.checkNotNull(port);
        Preconditions.checkNotNull(ref);

        if (isGeneric(port.getTypeReference())) {
            PortEntry updatedPort = copyPortEntry(port);
            
            //This counter is needed because  we have no strict binding between the formal and
            //actual type parameters. For this we have to rely on the properly order of the
            //type parameters.
            int i = 0;
            
            for (ArcdTypeEntry par : ref.getComponentType().getTypeParameter()) {
                // Formal parameters beyond the number of actual arguments stay unreplaced.
                if (ref.getTypeParameters().size() <= i) {
                    break;
                }
                
                ArcdTypeReferenceEntry usedType = ref.getTypeParameters().get(i);
                
                // Replaces matches at any depth inside the port type's arguments, such as the T in
                // Map<String, List<T>>.
                for (ArcdTypeReferenceEntry typeParam : updatedPort.getTypeReference().getTypeParameters()) {
                    replaceGenericTypes(par, typeParam, usedType);
                }
                
                // A port typed directly by the formal parameter receives the used reference object
                // itself, not a copy.
                if (updatedPort.getTypeReference().getType().getName().equals(par.getName())) {
                    updatedPort.setTypeReference(usedType);
                }
                
                i++;
            }
            
            return updatedPort;
        } else {
            return port;
        }
    }
    
    /**
     * True when the referenced type is marked generic or any type argument at any depth is; the
     * loop stops at the first generic argument.
     */
    private boolean isGeneric(ArcdTypeReferenceEntry typeReference) {
        boolean result = typeReference.getType().isGeneric();
        
        if (!result && !typeReference.getTypeParameters().isEmpty()) {
            for (ArcdTypeReferenceEntry par : typeReference.getTypeParameters()) {
                if (result = isGeneric(par)) {
                    break;
                }
            }
        }
        
        return result;
    }
    
    /**
     * Rewrites typeParam in place, first descending into its own arguments. Wherever its type name
     * equals genericType's name, it takes usedType's type and exactly usedType's type arguments,
     * which are added as the same objects. Nodes that don't match keep their type.
     */
    @Override
    public void replaceGenericTypes(ArcdTypeEntry genericType, ArcdTypeReferenceEntry typeParam, ArcdTypeReferenceEntry usedType) {
        for (ArcdTypeReferenceEntry subTypeParam : typeParam.getTypeParameters()) {
            replaceGenericTypes(genericType, subTypeParam, usedType);
        }

        if (genericType.getName().equals(typeParam.getType().getName())) {
            typeParam.setType(usedType.getType());
            
            typeParam.getTypeParameters().clear();
            
            for (ArcdTypeReferenceEntry subPars : usedType.getTypeParameters()) {
                typeParam.addTypeParameter(subPars);
            }
        }
    }
    
    /**
     * Names, array dimensions and argument counts must all agree, and arguments are compared pair
     * by pair. Equal names with any other difference give false without looking at supertypes.
     * Only different names start the supertype search: for example, a source A<String> that
     * declares superclass B<T> is compared as B<String> against the target.
     */
    @Override
    public boolean doTypesMatch(ArcdTypeReferenceEntry sourceType, ArcdTypeReferenceEntry targetType) {
        Preconditions.checkNotNull(sourceType);
        Preconditions.checkNotNull(targetType);

        boolean result = false;
        
        if (sourceType.getName().equals(targetType.getName())
                && (sourceType.getArrayDimension() == targetType.getArrayDimension())
                && (sourceType.getTypeParameters().size() == targetType.getTypeParameters().size())) {
            result = true;

            List<ArcdTypeReferenceEntry> sourceParams = sourceType.getTypeParameters();
            List<ArcdTypeReferenceEntry> targetParams = targetType.getTypeParameters();
            
            for (int i = 0; i < sourceParams.size(); i++) {
                if (!doTypesMatch(sourceParams.get(i), targetParams.get(i))) {
                    result = false;
                    break;
                }
            }
        } else if (!sourceType.getName().equals(targetType.getName())) {
            //Different names: check the super class and the interfaces of the source type
            try {                
                // If the source type fails to load, the match is false instead of throwing.
                sourceType.getType().loadFullVersion(loader, deserializers);
                
                if (sourceType.getType().getSuperClass() != null) {
                    ArcdTypeReferenceEntry parent = sourceType.getType().getSuperClass();
                    ArcdTypeReferenceEntry copy = copyTypeRefEntryAndReplaceGenerics(parent, sourceType.getTypeParameters());
                    result = doTypesMatch(copy, targetType);
                }
                
                // Interfaces are tried only if the superclass did not match, and the first
                // matching interface ends the search. Each recursive call can climb further up its
                // own supertype chain.
                if (!result && !sourceType.getType().getInterfaces().isEmpty()) {
                    for (ArcdTypeReferenceEntry interf : sourceType.getType().getInterfaces()) {
                        ArcdTypeReferenceEntry copy = copyTypeRefEntryAndReplaceGenerics(interf, sourceType.getTypeParameters());
                        
                        if (result = doTypesMatch(copy, targetType)) {
                            break;
                        }
                    }
                }
            } catch (EntryLoadingErrorException e) {
                result = false;
            }
        }
        
        return result;
    }
 
    /**
     * Binds the supertype's parameters by position to the source's actual arguments, covering only
     * the shorter list. This works on and returns a copy of toCopy, so the loaded superclass or
     * interface entry stays unchanged.
     */
    private ArcdTypeReferenceEntry copyTypeRefEntryAndReplaceGenerics(ArcdTypeReferenceEntry toCopy, List<ArcdTypeReferenceEntry> generics) {
        // Example: toCopy B<T, U> with generics [String] becomes B<String, U>. Each covered
        // parameter is compared against its own type name, so it is always replaced.
        ArcdTypeReferenceEntry copy = copyTypeRefEntry(toCopy);
        int min = Math.min(copy.getTypeParameters().size(), generics.size());
        
        for (int i = 0; i < min; i++) {
            replaceGenericTypes(copy.getTypeParameters().get(i).getType(), copy.getTypeParameters().get(i), generics.get(i));
        }
        
        return copy;
    }
    
    /**
     * Compares only the ports' type references; names and directions play no part.
     */
    @Override
    public boolean doPortTypesMatch(PortEntry sourcePort, PortEntry targetPort) {
        Preconditions.checkNotNull(sourcePort);
        Preconditions.checkNotNull(targetPort);
        
        return doTypesMatch(sourcePort.getTypeReference(), targetPort.getTypeReference());
    }
}
