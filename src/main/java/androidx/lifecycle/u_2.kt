package androidx.lifecycle

/** R8 name of MutableLiveData. */
typealias u_2<T> = MutableLiveData<T>
