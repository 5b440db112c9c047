/*
 * Lists the error codes reported for architecture models, usable wherever an IErrorCode is
 * expected; each constant is identified only by its name and declares no further data.
 */
package mc.umlp.arcd.error;

import mc.IErrorCode;

public enum ArcdErrorCodes implements IErrorCode {

    AmbiguousComponent, AmbiguousConfigurationParameter, AmbiguousConnectorTarget,
    AmbiguousConstraint, AmbiguousPort, AmbiguousReference, AmbiguousType,
    AmbiguousTypeParameter, CodeGenerationError, InvalidComponentHierarchy,
    ElementInWrongPackage, IncompatibleTypes, InvalideModelElementDefinition,
    MissingConnectorSourceOrTarget,
    MissingSymbol,
    MultipleImports, NamingConventionsInjured, TypeNotExists, UnusedModelElement,
    InvalidReferenceDefinition, AmbiguousNames,
    OuterComponentWithInstanceName, InvalidConfigurationParameterInheritance,
    GenericTypeParameterInheritance

}
