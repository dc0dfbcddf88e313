/*
 * Notified after a satisfaction evaluation has been submitted successfully.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * 满意度评价提交成功
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
