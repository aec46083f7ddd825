// Part of the RxLife stand-in: com.rxjava.rxlife.b is the name under which the code uses ObservableLife.
package com.rxjava.rxlife

typealias b<T> = ObservableLife<T>
