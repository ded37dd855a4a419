// Stand-in for firebase-common's Firebase entry object (receiver of the analytics extension).
package com.google.firebase

object Firebase
