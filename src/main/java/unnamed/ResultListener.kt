/*
 * Declares callbacks for an Offer being added and an Offer being removed.
 */
package unnamed

 interface ResultListener {

     fun onAdded(offer: Offer);

     fun onRemoved(offer: Offer);

}
