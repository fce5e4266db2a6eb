package com.mimevia.utils.app;

import android.content.Intent;
import android.util.SparseArray;

/**
 * Receives the result of an activity started for a result. An activity that implements
 * {@link DelegateHost} forwards its onActivityResult to its {@link Mediator}, which hands each
 * result to the delegate registered for that request code.
 */
public interface OnActivityResultDelegate {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface DelegateHost {
        Mediator getOnActivityResultDelegateMediator();
    }

    class Mediator implements OnActivityResultDelegate {

        private final SparseArray<OnActivityResultDelegate> mDelegates = new SparseArray<>();

        public void addDelegate(int requestCode, OnActivityResultDelegate delegate) {
            mDelegates.put(requestCode, delegate);
        }

        public void removeDelegate(OnActivityResultDelegate delegate) {
            int index = mDelegates.indexOfValue(delegate);
            if (index >= 0) {
                mDelegates.removeAt(index);
            }
        }

        /**
         * Returns after handing the result on; a request code nobody registered is ignored.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            OnActivityResultDelegate delegate = mDelegates.get(requestCode);
            if (delegate != null) {
                delegate.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
