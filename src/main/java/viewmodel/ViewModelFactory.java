package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import extras.ExtrasFactory;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements j1_2 {
   public final KClass<?> kClass;
   public final Scope scope;
   public final Qualifier qualifier;
   public final Function0<ParametersHolder> parametersDefinition;

   /**
    * The view model class is kept as the type that is passed to every resolution.
    */
   public ViewModelFactory(KClass<?> kClass, Scope scope, Qualifier qualifier, Function0<ParametersHolder> parametersDefinition) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.kClass = kClass;
      this.scope = scope;
      this.qualifier = qualifier;
      this.parametersDefinition = parametersDefinition;
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      // A new parameter set is built on each call from the stored parameters definition and the extras
      // given for this request.
      ExtrasFactory parameters = new ExtrasFactory(this.parametersDefinition, extras);
      return (ViewModel) this.scope.get(this.kClass, this.qualifier, () -> parameters.parameters);
   }
}
