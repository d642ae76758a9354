/*
 * Covers the pricing helpers on offers and period packages. Per-period prices are formatted into
 * the store's own price text, a package chooses its trial or regular offer, and packages are
 * sorted and looked up by period. app.content.OfferItem is imported as PeriodPackage to keep it
 * apart from the billing OfferItem that offer builds.
 */
package app.subscription

import app.billing.BillingPeriod
import app.billing.OfferItem
import app.content.SortComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import pricing.priceDividedBy
import app.content.OfferItem as PeriodPackage

class PriceRulesTest {
    private fun offer(price: Double, text: String, period: BillingPeriod, freeDays: Int = 0) =
        OfferItem("id", "title", "subtitle", text, price, period, freeDays)

    @Test
    fun pricesAreShownPerWeekAndPerMonthInTheStoreText() {
        assertEquals("$5.99", offer(5.99, "$5.99", BillingPeriod.WEEK).formatPeriodPrice())
        // 9.99 / (31 / 7) = 2.2558 and 69.99 / (365 / 7) = 1.3423, rounded to cents.
        assertEquals("$2.26", offer(9.99, "$9.99", BillingPeriod.MONTH).formatPeriodPrice())
        assertEquals("$1.34", offer(69.99, "$69.99", BillingPeriod.YEAR).formatPeriodPrice())
        // Words and symbols around the digits stay; grouping separators are added.
        assertEquals("US$ 1,917.81 /yr", offer(100_000.0, "US$ 100000 /yr", BillingPeriod.YEAR).formatPeriodPrice())
        // 69.99 / 12 = 5.8325, which rounds to 5.83.
        assertEquals("$5.83", offer(69.99, "$69.99", BillingPeriod.YEAR).priceDividedBy(12f))
    }

    @Test
    fun aPackageShowsItsTrialOfferOnlyWhenTrialIsChosenAndFallsBackToTheOther() {
        val regular = offer(69.99, "$69.99", BillingPeriod.YEAR)
        val trial = offer(69.99, "$69.99", BillingPeriod.YEAR, freeDays = 3)
        val both = PeriodPackage(BillingPeriod.YEAR, regular, trial)
        assertSame(trial, both.pickPriceRecord(true))
        assertSame(regular, both.pickPriceRecord(false))
        // When one side is null the other is returned whatever the flag, so a lone regular offer
        // is used even when trial is asked for, and the reverse.
        assertSame(regular, PeriodPackage(BillingPeriod.YEAR, regular, null).pickPriceRecord(true))
        assertSame(trial, PeriodPackage(BillingPeriod.YEAR, null, trial).pickPriceRecord(false))
    }

    @Test
    fun packagesSortByPeriodAscendingOrDescendingAndAreFoundByPeriod() {
        val year = PeriodPackage(BillingPeriod.YEAR, null, null)
        val week = PeriodPackage(BillingPeriod.WEEK, null, null)
        val month = PeriodPackage(BillingPeriod.MONTH, null, null)
        val packages = listOf(year, week, month)
        // SortComparator(0) orders packages WEEK, MONTH, YEAR; SortComparator(1) gives the
        // reverse.
        assertEquals(listOf(week, month, year), packages.sortedWith(SortComparator(0)))
        assertEquals(listOf(year, month, week), packages.sortedWith(SortComparator(1)))
        assertSame(month, packages.findEntryForPeriod(BillingPeriod.MONTH))
    }

    @Test(expected = NullPointerException::class)
    fun findingAPeriodWithoutAPackageThrows() {
        // The lookup assumes a package with that period exists; when none does, it throws
        // NullPointerException.
        listOf(PeriodPackage(BillingPeriod.WEEK, null, null)).findEntryForPeriod(BillingPeriod.YEAR)
    }
}
