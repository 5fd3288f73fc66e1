package com.syvevik.ctzs.activity.easy_listening.pip

import io.socket.emitter.Emitter

class PictureInPictureActivityShowWindowClosure5 internal constructor() : Emitter.Listener {
    override fun call(vararg args: Any?) {
    }
}
