package com.obbelor.generated.callback;

// Listener Stub Implementations
// Click listener used by DataBinding that forwards clicks to the Listener together with its source id.
public  final class OnClickListener implements android.view.View.OnClickListener {
    /* package */ final Listener mListener; /* package */ final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  mListener = listener; mSourceId = sourceId;  }
    /**
     * Passes along the source id fixed at construction, so one Listener can tell which bound view
     * was clicked.
     */
    public  void onClick(android.view.View arg0) { mListener._internalCallbackOnClick(mSourceId , arg0);}
    public  interface Listener { public  void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0); }
}
