/*
 * Checks MixConfig.isValid against configs built field by field. Both ids must be non-empty, and
 * at least one of rewarded, video or ins must be set.
 */
package com.dalnora.manager.config

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MixConfigTest {

    private fun config(subSceneId: String?, configKey: String?, rewarded: String? = null, video: String? = null, ins: String? = null) =
        MixConfig().also {
            it.subSceneId = subSceneId
            it.configKey = configKey
            it.rewarded = rewarded
            it.video = video
            it.ins = ins
        }

    @Test
    fun validNeedsIdsAndOneAdConfig() {
        assertTrue(config("scene", "key", rewarded = "r").isValid())
        // An empty ins still counts, so an ad config only needs to be non-null.
        assertTrue(config("scene", "key", ins = "").isValid())

        assertFalse(config("scene", "key").isValid())
        assertFalse(config("", "key", rewarded = "r").isValid())
        assertFalse(config(null, "key", rewarded = "r").isValid())
        assertFalse(config("scene", "", video = "v").isValid())
        assertFalse(config("scene", null, video = "v").isValid())
    }
}
