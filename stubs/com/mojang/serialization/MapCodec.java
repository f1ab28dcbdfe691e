// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

public interface MapCodec<A> {}
