/*
 * Stand-in for UnPeek-LiveData's MutableResult (its version with this class is not served):
 * a LiveData whose value the callers set and post, and which its observers receive.
 */
package com.kunminx.architecture.domain.message;

import androidx.lifecycle.MutableLiveData;

public class MutableResult<T> extends MutableLiveData<T> {
}
