/*
 * Keeps the progress of findExistingUri across suspensions, holding the resumed result, a state
 * counter and a Ref slot. It re-enters that function whenever the coroutine resumes.
 */
package app.ringtone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

// Suspension state of RingtoneViewModel.findExistingUri.
public final class ResolveUriContinuation extends ContinuationImpl {
   public Object result;
   public int state;

   public final RingtoneViewModel context;

   public Ref.ObjectRef ref;

   public ResolveUriContinuation(RingtoneViewModel viewModel, Continuation type) {
      super(type);
      this.context = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object resultRef) {
      this.result = resultRef;
      // Setting the sign bit of state lets the re-entered function recognise this call as a
      // resumption of the same frame.
      this.state |= Integer.MIN_VALUE;
      return RingtoneViewModel.findExistingUri(this.context, null, null, this);
   }
}
