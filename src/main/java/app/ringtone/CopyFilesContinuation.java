/*
 * Keeps the progress of saveLegacyRingtone across suspensions, holding the resumed result, a state
 * counter and a Ref slot. It re-enters that function whenever the coroutine resumes.
 */
package app.ringtone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

// Suspension state of RingtoneViewModel.saveLegacyRingtone.
public final class CopyFilesContinuation extends ContinuationImpl {
   public final RingtoneViewModel context;

   public Object result;
   public int state;
   public Ref.ObjectRef ref;


   public CopyFilesContinuation(RingtoneViewModel viewModel, Continuation type) {
      super(type);
      this.context = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object context) {
      this.result = context;
      // Setting the sign bit of state lets the re-entered function recognise this call as a
      // resumption of the same frame.
      this.state |= Integer.MIN_VALUE;
      return RingtoneViewModel.saveLegacyRingtone(this.context, null, null, null, this);
   }
}
