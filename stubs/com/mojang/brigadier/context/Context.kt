// Stand-in for Brigadier's command context.
package com.mojang.brigadier.context

class CommandContextBuilder<S>(val source: S)
