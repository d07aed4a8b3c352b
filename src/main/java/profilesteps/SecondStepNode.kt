package profilesteps

/**
 * A node of the second edit-profile step (the verification); the container shows it in its second
 * step's frame.
 */
interface SecondStepNode
