/*
 * Builds the transformation configuration for a phase, or absent when none applies.
 */
package mc.umlp.arcd.ets.transform;

import com.google.common.base.Optional;

import interfaces2.helper.SymbolTableInterface;

public interface ITrafoConfigurationFactory {
	
	public Optional<ITrafoConfiguration> create(SymbolTableInterface symtab, String phase);
	
	
}
