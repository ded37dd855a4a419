// Stand-in for firebase-common-ktx's Firebase entry object (receiver of the ktx analytics extension).
package com.google.firebase.ktx

object Firebase
