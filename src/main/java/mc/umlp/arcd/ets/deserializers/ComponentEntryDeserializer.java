/*
 * Rebuilds a component entry and, for inner components, links it into its enclosing component. The
 * one-argument deserialize marks the component fully loaded, then copies the name, package, inner
 * flag, type parameters, stereotypes and placeholder configuration parameters. The two-argument
 * form adds the nesting. Inner components and subcomponents may arrive in either order: this class
 * updates subcomponents already present, and ComponentReferenceEntryDeserializer looks up inner
 * components already present.
 */
package mc.umlp.arcd.ets.deserializers;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;
import mc.ets.serialization.STEntryDescription;
import mc.ets.serialization._ast.ASTObject;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

public class ComponentEntryDeserializer extends STEntryDeserializer {

  private final IArcdEntryFactory arcdFactory;

  @Inject
  public ComponentEntryDeserializer(IArcdEntryFactory arcdFactory) {
    this.arcdFactory = arcdFactory;
  }

  public ISTEntry deserialize(ASTNode node) {
    Preconditions.checkArgument(node instanceof ASTObject);
    ASTObject object = (ASTObject) node;

    ComponentEntry component = arcdFactory.createComponent();
    component.setEntryState(STEntryState.FULL, component);

    String name = (String) object.getAttributeValue("name").or("");
    component.setName(name);

    String packageName = (String) object.getAttributeValue("packageName").or("");
    component.setPackageName(packageName);

    boolean isInnerComponent = (Boolean) object.getAttributeValue("isInnerComponent").or(false);
    component.setInnerComponent(isInnerComponent);

    // An absent typeParameters or stereotype attribute yields an empty collection, so a component
    // may have none. Each type parameter becomes a type entry built from the description's name
    // and kinds.
    List<STEntryDescription> typeParametersDescs = object.<List<STEntryDescription>>getAttributeValue("typeParameters").or(new LinkedList<STEntryDescription>());
    for (STEntryDescription desc : typeParametersDescs) {
      ArcdTypeEntry typeParam = (ArcdTypeEntry) this.getQualifiedEntryFactory().create("ArcdTypeEntry", desc.getName(), desc.getKinds());
      component.addTypeParameter(typeParam);
    }

    HashMap<String, String> stereotypes = (HashMap<String, String>) object.getAttributeValue("stereotype").or(new HashMap<String, String>());
    for (Map.Entry<String, String> e : stereotypes.entrySet()) {
      component.addStereotype(e.getKey(), e.getValue());
    }

    // configParameters has no default, so its absence makes Optional.get throw
    // IllegalStateException. Each parameter becomes a name-only QUALIFIED entry, which
    // ArcdFieldEntryDeserializer replaces in place when a field of the same name arrives with this
    // component as parent.
    List<STEntryDescription> configParameters = (List<STEntryDescription>) object.getAttributeValue("configParameters").get();
    for (STEntryDescription desc : configParameters) {
      // create dummy configuration parameter 	
      ArcdFieldEntry dummy = new ArcdFieldEntry();
      dummy.setName(desc.getName());
      dummy.setEntryState(STEntryState.QUALIFIED, dummy);
      component.addConfigParameter(dummy);
    }

    return component;
  }

  /**
   * The parent is dereferenced without a check, so a null parent causes a NullPointerException.
   * Only a parent whose kind is ArcdComponent triggers nesting.
   */
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ComponentEntry component = (ComponentEntry) this.deserialize(description);
    if (parent.getKind().equals("ArcdComponent")) {
      ComponentEntry parentComponent = (ComponentEntry) parent;
      component.addKind("ST_KIND_PROTECTED");
      parentComponent.addInnerComponent(component);
      // The inner flag is forced to true whatever the serialized isInnerComponent value was.
      // Fields and ports deserialized under this component afterwards therefore get only the
      // protected kind.
      component.setInnerComponent(true);

      // already use inner type if available
      for (ComponentReferenceEntry sc : parentComponent.getSubComponents()) {
        // Only subcomponents added before this inner component are visited. Each placeholder's
        // type name is compared with the inner component's name.
        if (sc.getComponentType().getName().equals(component.getName())) {
          // set the type of the subcomponent to the inner component
          sc.getComponentType().setEntryState(STEntryState.FULL, component);
        }
      }
    }
    return component;
  }

  @Override
  public String getKind() {
    return "ArcdComponent";
  }
}
