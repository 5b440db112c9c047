/*
 * Rebuilds a component reference and attaches it to its enclosing component, either as the super
 * component or as a subcomponent. The one-argument form creates the reference with a name, a
 * placeholder component type and deserialized configuration arguments. The two-argument form uses
 * the name to choose between super component and subcomponent. For a subcomponent, it swaps the
 * placeholder for a matching inner component if that inner component was deserialized earlier.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import de.monticore.lang.common.ets.entries.ValueEntry;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import java.util.List;

import mc.ast.ASTNode;
import mc.ets.serialization.STEntryDescription;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

/**
 * This class deserializes a component reference entry and adds them to the given parent component. If the subcomponent
 * has an inner counter part, it is already added to the concrete entry
 */
public class ComponentReferenceEntryDeserializer extends STEntryDeserializer {

  private final IArcdEntryFactory arcdFactory;

  @Inject
  public ComponentReferenceEntryDeserializer(IArcdEntryFactory arcdFactory) {
    this.arcdFactory = arcdFactory;
  }

  public ISTEntry deserialize(ASTNode node) {
    Preconditions.checkArgument(node instanceof ASTObject);
    ASTObject object = (ASTObject) node;

    ComponentReferenceEntry entry = arcdFactory.createSubComponent();
    entry.setEntryState(STEntryState.FULL, entry);
    String name = (String) object.getAttributeValue("name").or("");
    entry.setName(name);

    // componentType must be present, but only its name is used. The resulting ComponentEntry is a
    // QUALIFIED placeholder whose public kind is still to be loaded, not a full component.
    STEntryDescription typeDesc = (STEntryDescription) object.getAttributeValue("componentType").get();
    ComponentEntry componentType = arcdFactory.createComponent(typeDesc.getName());
    componentType.setEntryState(STEntryState.QUALIFIED, componentType);
    componentType.setSymtabKindToBeLoaded("ST_KIND_PUBLIC");

    entry.setComponentType(componentType);

    // configArgs has no default, so a missing attribute throws. Each argument is read, in
    // serialized order, as a value entry whose type is an ArcdTypeReferenceEntry.
    List<ASTObject> configArgs = (List<ASTObject>) object.getAttributeValue("configArgs").get();
    for (ASTObject arg : configArgs) {
      ValueEntry<ArcdTypeReferenceEntry> argEntry = ValueEntry.deserialze(arg, "ArcdTypeReferenceEntry",
          this.getQualifiedEntryFactory());
      entry.addConfigArgument(argEntry);
    }

    return entry;
  }

  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ComponentReferenceEntry entry = (ComponentReferenceEntry) this.deserialize(description);
    if (parent instanceof ComponentEntry) {
      // A reference named with the literal string null stands for the super component and gets no
      // kind and no inner-component lookup. Any other name, including an empty one, becomes a
      // protected subcomponent.
      if (entry.getName().equals("null")) {
        ComponentEntry comp = (ComponentEntry) parent;
        comp.setSuperComponent(entry);
      } else {
        entry.addKind("ST_KIND_PROTECTED");
        ComponentEntry comp = (ComponentEntry) parent;
        comp.addSubComponent(entry);

        // The lookup uses the placeholder's name. If no inner component of that name exists yet,
        // the placeholder stays, and ComponentEntryDeserializer updates it when that inner
        // component is deserialized later.
        Optional<ComponentEntry> inner = comp.getInnerComponent(entry.getComponentType().getName());
        if (inner.isPresent()) {
          entry.setComponentType(inner.get());
        }
      }
    }
    return entry;
  }

  @Override
  public String getKind() {
    return "ArcdSubComponent";
  }

}
