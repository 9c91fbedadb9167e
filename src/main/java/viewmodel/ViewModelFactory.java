package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import callback.ActionCallback;

import extras.ExtrasFactory;

import handles.Handle;

import keys.ClassKeys;

import p3.f_2;

import provider.ProviderWrapper;

import scopes.Scope;

import source.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements j1_2 {
   public final Handle handle;
   public final Scope scope;
   public final ClassKeys extras;
   public final ActionCallback dependencies;

   /**
    * The data source is kept as the handle that is passed to every resolution.
    */
   public ViewModelFactory(DataSource dataSource, Scope scope, ClassKeys extras, ActionCallback dependencies) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.handle = dataSource;
      this.scope = scope;
      this.extras = extras;
      this.dependencies = dependencies;
   }

   @Override
   public final ViewModel b(Class modelClass, f_2 extras) {
      // A new parameter set is built on each call from the stored dependencies and the extras
      // given for this request.
      ExtrasFactory parameters = new ExtrasFactory(this.dependencies, extras);
      var provider = new ProviderWrapper(parameters, 9);
      return (ViewModel) this.scope.resolve(provider, this.handle, this.extras);
   }
}
