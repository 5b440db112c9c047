/*
 * Supplies transformator sets per phase: only the phase preCheckTransformation gets a
 * configuration, and any other phase gets Optional.absent().
 */
package mc.umlp.arcd.ets.transform;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import interfaces2.helper.SymbolTableInterface;

import java.util.List;

import mc.umlp.arcd.ets.transform.transformators.CreateSubComponentsForNamedInnerComponents;
import mc.umlp.arcd.ets.transform.transformators.ITransformator;
import mc.umlp.arcd.ets.transform.transformators.SubComponentConnectorCompletion;

public class ArcdTrafoConfigurationFactory implements ITrafoConfigurationFactory {


	@Override
	public Optional<ITrafoConfiguration> create(final SymbolTableInterface symtab, String phase) {
		ITrafoConfiguration cfg = null;
		
		// A null phase throws NullPointerException here, since equals is called on it.
		if (phase.equals("preCheckTransformation")) {
			
			cfg = new ITrafoConfiguration() {
				
				private final List<ITransformator> trafos = Lists.newArrayList();

				@Override
				public List<ITransformator> getTrafos() {
					// The list is filled on the first call and returned as is afterwards, so both
					// transformators are created once per configuration, the completion one
					// keeping the symtab passed to create.
					if (trafos.isEmpty()) {
						trafos.add(new SubComponentConnectorCompletion(symtab));
						trafos.add(new CreateSubComponentsForNamedInnerComponents());
					}
					return trafos;
				}
			};

		}
		
		if (cfg != null) {
			return Optional.of(cfg);
		}
		return Optional.absent();
	}

}
