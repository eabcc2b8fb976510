/*
 * A separate runtime-retained javax.inject scope; being distinct keeps its bindings' lifetime
 * apart.
 */
package pl.galsavan.joemonster.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
