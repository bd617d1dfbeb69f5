/*
 * Wraps an optional one-argument block as a lambda whose kind decides how the argument is cast,
 * converted and handed to the block. invoke switches on kind: some kinds wrap the argument first
 * (a SubscriptionClick, a TextValue), some map an IntOffset's y or a number through the block, and
 * the snapshot kinds issue or record ids under SnapshotRegistry.lock. Kinds that call block!!
 * throw NullPointerException when block is null, while kinds that use block?. then do nothing.
 */
package app.layout

import app.ui.events.SubscriptionClick
import app.card.BankCard
import com.google.mlkit.vision.barcode.common.Barcode
import contacts.ContactType
import effects.ResumeEffectResult
import geometry.IntOffset
import app.invitation.InvitationAction
import kotlin.jvm.internal.Lambda
import lifecycle.ResumeEffectScope
import packing.IntPacking
import ui.controls.RefreshType
import snapshot.SnapshotHandle
import snapshot.SnapshotIds
import snapshot.SnapshotRegistry
import snapshot.WritableSnapshot
import subscription2.Subscription
import subscription2.SubscriptionOffer
import support.LambdaSupport
import types.KotlinTypeBase
import values.TextValue

/**
 * A piece of ConvertingLambda, left out of the build: its kinds but 17 (the scanner's, built in
 * ConvertingLambda.kt). kind picks the cast applied to the argument and how block is called; a wrong
 * argument type throws ClassCastException.
 */
class ConvertingLambda
(
    val kind: Int,
    val block: ((Any?) -> Any?)?
): Lambda<Any?>(1), (Any?) -> Any?
{

    // Kind 2 passes the value unchanged; kind 4 and any other kind use integer division by
    // 1,000,000, so 3,500,000 becomes 3.
    fun mapTime(value: Long): Any? = when (kind) {
        2 -> block!!(value / 1L)
        else -> block!!(value / 1000000L)
    }


    // Kinds 11 and 13 pass the raw string and skip a null block; every other kind wraps it in
    // TextValue and needs a block.
    fun emitText(text: String) {
        when (kind) {
            11, 13 -> block?.invoke(text)
            else -> block!!(TextValue(text))
        }
    }

    fun emitContact(contact: ContactType) {
        block?.invoke(contact)
    }


    // Keeps the high 32 bits as x, replaces y with the block's result for it and repacks; kinds 0
    // and 1 take the same path.
    fun mapPacked(packed: Long): Long {
        val x = (packed shr 32).toInt()
        return when (kind) {
            0 -> {
                val yMapped = (block!!(IntOffset.getY(packed)) as Number).toInt()
                IntPacking.pack(x, yMapped)
            }
            else -> {
                val yMapped = (block!!(IntOffset.getY(packed)) as Number).toInt()
                IntPacking.pack(x, yMapped)
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind)
    {
        14 ->
        {
            val offer = p1 as SubscriptionOffer
            block!!(SubscriptionClick(offer))
            Unit
        }
        15 ->
        {
            val txt = p1 as BankCard
            block?.invoke(txt)
            Unit
        }
        16 ->
        {
            val txt = p1 as String
            emitText(txt)
        }
        18 ->
        {
            val txt = (p1 as Subscription)
            block?.invoke(txt)
            Unit
        }
        19 ->
        {
            val txt = (p1 as KotlinTypeBase)
            block!!(txt)!!.toString()
        }

        10 ->
        {
            (p1 as Number).toInt()
            block?.invoke(InvitationAction.SELECTED)
            Unit
        }
        12 ->
        {
            val text = (p1 as ResumeEffectScope)
            block?.invoke(RefreshType.SILENT)
            ResumeEffectResult(text, 0)
        }
        13 ->
        {
            val text = p1 as String
            emitText(text)
        }
        11 ->
        {
            val text = (p1 as String)
            emitText(text)
        }
        9 ->
        {
            val contact = (p1 as ContactType)
            emitContact(contact)
        }
        8 ->
        {
            val contact = (p1 as ContactType)
            emitContact(contact)
        }
        0 ->
        {
            val offset = (p1 as IntOffset)
            IntOffset(mapPacked(offset.packedValue))
        }
        1 ->
        {
            val offset = (p1 as IntOffset)
            IntOffset(mapPacked(offset.packedValue))
        }
        2 -> mapTime((p1 as Number).toLong())
        3 ->
        {
            LambdaSupport.consume(p1)
            throw NullPointerException()
        }
        4 -> mapTime((p1 as Number).toLong())
        5 ->
        {
            p1 as SnapshotIds
            // The increment runs under the lock, so concurrent calls never get the same id.
            val id = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.nextId++ }
            WritableSnapshot(id, p1, block)
        }
        6 ->
        {
            p1 as SnapshotIds
            val data = block!!(p1) as SnapshotHandle
            // Adds the handle's snapshot id to the open set under the same lock that issues ids.
            synchronized(SnapshotRegistry.lock) { SnapshotRegistry.openIds = SnapshotRegistry.openIds.including(data.snapshotId()) }
            data
        }
        else ->
        {
            val error = p1 as Throwable
            // The mapped error is returned only if its message equals the original's message or
            // the original's toString(); otherwise the result is null, as it is when the block
            // throws or returns a non-Throwable.
            val mapResult = kotlin.runCatching {
                val mapped = block!!(error) as Throwable
                if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
            }
            mapResult.getOrNull()
        }
    }
}
